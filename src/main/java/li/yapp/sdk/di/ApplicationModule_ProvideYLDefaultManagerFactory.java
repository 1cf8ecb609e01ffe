/*
 * Yields a YLDefaultManager by giving the Context from its provider to
 * ApplicationModule.provideYLDefaultManager. The Context is resolved only inside get(), not when
 * the factory is built. Each call goes to the module again, so sharing one manager is up to the
 * module.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import android.content.Context;

import li.yapp.sdk.config.YLDefaultManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideYLDefaultManagerFactory implements Provider<YLDefaultManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideYLDefaultManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLDefaultManager get() {
    return provideYLDefaultManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideYLDefaultManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideYLDefaultManagerFactory(module, contextProvider);
  }

  public static YLDefaultManager provideYLDefaultManager(ApplicationModule instance,
      Context context) {
    // The module alone decides how the manager is created from the Context; this helper forwards
    // the Context and validates the result.
    YLDefaultManager manager = instance.provideYLDefaultManager(context);
    // A null manager throws NullPointerException before reaching the caller.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
