/*
 * Yields the android.webkit CookieManager that ApplicationModule.provideCookieManager returns. The
 * factory takes no inputs besides the module. Every get() calls the module anew, and a null result
 * throws.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import android.webkit.CookieManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCookieManagerFactory implements Provider<CookieManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(ApplicationModule instance) {
    CookieManager manager = instance.provideCookieManager();
    // Keeps get() non-null by throwing NullPointerException on a null return.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
