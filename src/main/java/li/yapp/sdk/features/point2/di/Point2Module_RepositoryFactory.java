/*
 * Provides a YLPointCardRepository by calling the repository method of a Point2Module instance.
 * get() resolves a Context and a YLService from their providers on each call and passes them,
 * along with the module, to the static repository helper. That helper calls the module and then
 * rejects a null result. Whether each call yields a new repository depends on
 * Point2Module.repository.
 */
package li.yapp.sdk.features.point2.di;

import dagger.hilt.internal.Preconditions;

import android.content.Context;

import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class Point2Module_RepositoryFactory implements Provider<YLPointCardRepository> {
  public final Point2Module module;

  public final Provider<Context> contextProvider;

  public final Provider<YLService> serviceProvider;

  public Point2Module_RepositoryFactory(Point2Module module, Provider<Context> contextProvider,
      Provider<YLService> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLPointCardRepository get() {
    return repository(module, contextProvider.get(), serviceProvider.get());
  }

  public static Point2Module_RepositoryFactory create(Point2Module module,
      Provider<Context> contextProvider, Provider<YLService> serviceProvider) {
    return new Point2Module_RepositoryFactory(module, contextProvider, serviceProvider);
  }

  public static YLPointCardRepository repository(Point2Module instance, Context context,
      YLService service) {
    YLPointCardRepository repository = instance.repository(context, service);
    // checkNotNull throws if the module method returns null. Anything that obtains the repository
    // through this provider can therefore rely on a non-null value.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
