/*
 * Builds a Coil ImageLoader by giving ApplicationModule.provideCoilImageLoader a Context and an
 * OkHttpClient, each taken from its own provider. Both dependencies are resolved on every get(),
 * so an image loader request also triggers a request to the OkHttpClient provider. The static
 * helper lets callers pass ready-made values and still get the null check.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import android.content.Context;

import okhttp3.OkHttpClient;

import coil.ImageLoader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Provider<ImageLoader> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    // Java evaluates arguments left to right, so the Context is fetched before the OkHttpClient. A
    // failure in the Context provider therefore stops the OkHttpClient provider from being asked
    // at all.
    return provideCoilImageLoader(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideCoilImageLoaderFactory(module, contextProvider, okHttpClientProvider);
  }

  public static ImageLoader provideCoilImageLoader(ApplicationModule instance, Context context,
      OkHttpClient okHttpClient) {
    ImageLoader imageLoader = instance.provideCoilImageLoader(context, okHttpClient);
    // A null ImageLoader from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(imageLoader);
    return imageLoader;
  }
}
