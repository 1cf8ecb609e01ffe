/*
 * Supplies a DateTime from ApplicationModule.provideDateTime, with no other inputs. Nothing is
 * stored between calls, so each get() obtains its value from the module again.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import li.yapp.sdk.core.domain.entity.DateTime;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDateTimeFactory implements Provider<DateTime> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideDateTimeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DateTime get() {
    return provideDateTime(module);
  }

  public static ApplicationModule_ProvideDateTimeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDateTimeFactory(module);
  }

  public static DateTime provideDateTime(ApplicationModule instance) {
    DateTime time = instance.provideDateTime();
    // A null DateTime from the module throws NullPointerException before it reaches the caller.
    Preconditions.checkNotNullFromProvides(time);
    return time;
  }
}
