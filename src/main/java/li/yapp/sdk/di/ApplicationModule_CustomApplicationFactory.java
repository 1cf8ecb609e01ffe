/*
 * Yields the program's BaseApplication by passing the Application from its provider through
 * ApplicationModule.customApplication. Injection sites that ask for the BaseApplication type
 * receive whatever that module method returns for the current Application. The Application is
 * resolved again on every get().
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import android.app.Application;

import li.yapp.sdk.BaseApplication;

import javax.inject.Provider;

public final class ApplicationModule_CustomApplicationFactory implements Provider<BaseApplication> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_CustomApplicationFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseApplication get() {
    return customApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_CustomApplicationFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_CustomApplicationFactory(module, applicationProvider);
  }

  public static BaseApplication customApplication(ApplicationModule instance,
      Application application) {
    // The module decides how a plain Application maps to a BaseApplication; this factory only
    // forwards it.
    BaseApplication customApplication = instance.customApplication(application);
    // If the module returns null, NullPointerException is thrown here, which keeps get() from ever
    // returning null.
    Preconditions.checkNotNullFromProvides(customApplication);
    return customApplication;
  }
}
