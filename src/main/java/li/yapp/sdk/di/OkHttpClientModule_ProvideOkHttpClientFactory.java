/*
 * Builds an OkHttpClient by passing three dependencies, each from its own provider, to
 * OkHttpClientModule.provideOkHttpClient: a Context, a YLAdIDManager and an ActivationManager.
 * None of them is resolved when the factory is built; all three are fetched on every get(). Other
 * factories here, such as the image loader one, take an OkHttpClient provider, so they reach this
 * code indirectly.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import android.content.Context;

import okhttp3.OkHttpClient;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;

import javax.inject.Provider;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  public final OkHttpClientModule module;

  public final Provider<Context> contextProvider;

  public final Provider<YLAdIDManager> adIDManagerProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<YLAdIDManager> adIDManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adIDManagerProvider = adIDManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the Context comes first, then YLAdIDManager, then
    // ActivationManager. An exception in an earlier provider means the later ones are never called
    // for that get().
    return provideOkHttpClient(module, contextProvider.get(), adIDManagerProvider.get(), activationManagerProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<YLAdIDManager> adIDManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(module, contextProvider, adIDManagerProvider, activationManagerProvider);
  }

  /**
   * Static form for callers that already hold all three dependencies. It calls the module and
   * applies the same null check.
   */
  public static OkHttpClient provideOkHttpClient(OkHttpClientModule instance, Context context,
      YLAdIDManager adIDManager, ActivationManager activationManager) {
    OkHttpClient client = instance.provideOkHttpClient(context, adIDManager, activationManager);
    // A null client from the module throws NullPointerException here rather than at the first
    // request.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
