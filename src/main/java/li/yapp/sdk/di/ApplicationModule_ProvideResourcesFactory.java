/*
 * Supplies android Resources by passing the Context from its provider to
 * ApplicationModule.provideResources. The Context is resolved on every get(), so the Resources
 * come from whichever Context the provider returns at that moment.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourcesFactory implements Provider<Resources> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(ApplicationModule instance, Context context) {
    Resources resources = instance.provideResources(context);
    // A null Resources from the module turns into a NullPointerException here.
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
