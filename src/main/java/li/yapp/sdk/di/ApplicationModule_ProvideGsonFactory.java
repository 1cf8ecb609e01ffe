/*
 * Returns the Gson instance from ApplicationModule.provideGson, with the module as the only state.
 * Each get() calls the module again.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGsonFactory implements Provider<Gson> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ApplicationModule instance) {
    Gson gson = instance.provideGson();
    // Throws NullPointerException when the module yields null, so no caller receives null.
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
