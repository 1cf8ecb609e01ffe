/*
 * Returns the AnalyticsManager built by ApplicationModule.provideAnalyticsManager. The factory
 * needs no other dependency, so the module field is its only state. Each get() calls the module
 * again and checks the result for null.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import li.yapp.sdk.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsManagerFactory implements Provider<AnalyticsManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAnalyticsManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module);
  }

  public static ApplicationModule_ProvideAnalyticsManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnalyticsManagerFactory(module);
  }

  public static AnalyticsManager provideAnalyticsManager(ApplicationModule instance) {
    AnalyticsManager manager = instance.provideAnalyticsManager();
    // Throws NullPointerException when the module yields null, so get() never hands out null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
