/*
 * Dagger factory for AnywhereActivityResultLauncher with no dependencies: create hands out one
 * shared factory, while get builds a new launcher on each call.
 */
package li.yapp.sdk.core.presentation.util;

import javax.inject.Provider;

public final class AnywhereActivityResultLauncher_Factory implements Provider<AnywhereActivityResultLauncher> {
  @Override
  public AnywhereActivityResultLauncher get() {
    return newInstance();
  }

  public static AnywhereActivityResultLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnywhereActivityResultLauncher newInstance() {
    return new AnywhereActivityResultLauncher();
  }

  /**
   * The shared instance is made when this holder class is first used, through the JVM's class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final AnywhereActivityResultLauncher_Factory INSTANCE = new AnywhereActivityResultLauncher_Factory();
  }
}
