/*
 * Supplies PointCard1UseCase objects: get() asks the repository provider for a
 * PointCard1Repository and wraps it in a new use case through newInstance. Whether that repository
 * is shared or fresh depends on the provider passed to create or the constructor.
 */
package li.yapp.sdk.features.point1.domain;

import li.yapp.sdk.features.point1.data.PointCard1Repository;

import javax.inject.Provider;

public final class PointCard1UseCase_Factory implements Provider<PointCard1UseCase> {
  public final Provider<PointCard1Repository> repositoryProvider;

  public PointCard1UseCase_Factory(Provider<PointCard1Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PointCard1UseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PointCard1UseCase_Factory create(Provider<PointCard1Repository> repositoryProvider) {
    return new PointCard1UseCase_Factory(repositoryProvider);
  }

  public static PointCard1UseCase newInstance(PointCard1Repository repository) {
    return new PointCard1UseCase(repository);
  }
}
