/*
 * Hands out a location SettingsClient by giving the Context from its provider to
 * ApplicationModule.provideSettingsClient. The Context is obtained lazily at each get(), and each
 * call goes to the module again. The static create and provideSettingsClient methods let callers
 * build the factory or call the module directly.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSettingsClientFactory implements Provider<SettingsClient> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    return provideSettingsClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  public static SettingsClient provideSettingsClient(ApplicationModule instance, Context context) {
    SettingsClient client = instance.provideSettingsClient(context);
    // A null client from the module throws NullPointerException here rather than at its first use.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
