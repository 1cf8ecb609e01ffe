/*
 * Supplies a YLAnalyticsService by passing the Application from its provider to
 * ApplicationModule.provideYLAnalyticsService. Unlike the Context-based factories here, this one
 * depends on the Application type itself. That Application is resolved on every get(), and the
 * module is asked again each time.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import android.app.Application;

import li.yapp.sdk.model.api.YLAnalyticsService;

import javax.inject.Provider;

public final class ApplicationModule_ProvideYLAnalyticsServiceFactory implements Provider<YLAnalyticsService> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideYLAnalyticsServiceFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLAnalyticsService get() {
    return provideYLAnalyticsService(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideYLAnalyticsServiceFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideYLAnalyticsServiceFactory(module, applicationProvider);
  }

  /**
   * Static path that takes an Application directly, for callers that already hold one. It applies
   * the same null check as get().
   */
  public static YLAnalyticsService provideYLAnalyticsService(ApplicationModule instance,
      Application application) {
    YLAnalyticsService service = instance.provideYLAnalyticsService(application);
    // A null service from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
