/*
 * Supplies PointCard1Repository objects: get() takes a YLService from the held provider and passes
 * it to newInstance, which calls the constructor, so each get() call returns a new repository.
 */
package li.yapp.sdk.features.point1.data;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class PointCard1Repository_Factory implements Provider<PointCard1Repository> {
  public final Provider<YLService> serviceProvider;

  public PointCard1Repository_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PointCard1Repository get() {
    return newInstance(serviceProvider.get());
  }

  public static PointCard1Repository_Factory create(Provider<YLService> serviceProvider) {
    return new PointCard1Repository_Factory(serviceProvider);
  }

  public static PointCard1Repository newInstance(YLService service) {
    return new PointCard1Repository(service);
  }
}
