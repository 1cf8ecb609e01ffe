/*
 * Hands out a FusedLocationProviderClient from the location library by passing the Context from
 * its provider to ApplicationModule.provideFusedLocationProviderClient. The Context is looked up
 * only when get() runs. Each call asks the module again, so any reuse of one client is the
 * module's business, not this factory's.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements Provider<FusedLocationProviderClient> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  /**
   * Static form used when the module and Context are already at hand. It applies the same null
   * check as get().
   */
  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      ApplicationModule instance, Context context) {
    FusedLocationProviderClient client = instance.provideFusedLocationProviderClient(context);
    // A null client from the module throws NullPointerException here instead of surfacing later at
    // the first location call.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
