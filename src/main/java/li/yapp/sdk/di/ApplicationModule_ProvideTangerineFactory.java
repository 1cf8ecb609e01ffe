/*
 * Returns the YLTangerine built by ApplicationModule.provideTangerine, with no other inputs. The
 * module is the only state held, and the module method is called again on every get().
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import li.yapp.sdk.support.YLTangerine;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTangerineFactory implements Provider<YLTangerine> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideTangerineFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public YLTangerine get() {
    return provideTangerine(module);
  }

  public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTangerineFactory(module);
  }

  public static YLTangerine provideTangerine(ApplicationModule instance) {
    YLTangerine tangerine = instance.provideTangerine();
    // Throws NullPointerException on a null result, so get() never yields null.
    Preconditions.checkNotNullFromProvides(tangerine);
    return tangerine;
  }
}
