package li.yapp.sdk.core.presentation.util;

import android.content.Context;

import zk.a_2;

/**
 * Every get() reads a Context from the provider and builds a new pool, so this factory does not
 * share a pool between calls.
 */
public final class ExoPlayerInstancePool_Factory implements a_2<ExoPlayerInstancePool> {
  public final a_2<Context> contextProvider;

  public ExoPlayerInstancePool_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerInstancePool get() {
    return newInstance(contextProvider.get());
  }

  public static ExoPlayerInstancePool_Factory create(a_2<Context> contextProvider) {
    return new ExoPlayerInstancePool_Factory(contextProvider);
  }

  public static ExoPlayerInstancePool newInstance(Context context) {
    return new ExoPlayerInstancePool(context);
  }
}
