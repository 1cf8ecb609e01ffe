/*
 * Dagger factory that builds an ExoPlayerInstancePool from a Context obtained through the injected
 * provider.
 */
package li.yapp.sdk.core.presentation.util;

import android.content.Context;

import javax.inject.Provider;

public final class ExoPlayerInstancePool_Factory implements Provider<ExoPlayerInstancePool> {
  public final Provider<Context> contextProvider;

  public ExoPlayerInstancePool_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerInstancePool get() {
    // Each get fetches the context and constructs a new pool; this factory keeps none.
    return newInstance(contextProvider.get());
  }

  public static ExoPlayerInstancePool_Factory create(Provider<Context> contextProvider) {
    return new ExoPlayerInstancePool_Factory(contextProvider);
  }

  public static ExoPlayerInstancePool newInstance(Context context) {
    return new ExoPlayerInstancePool(context);
  }
}
