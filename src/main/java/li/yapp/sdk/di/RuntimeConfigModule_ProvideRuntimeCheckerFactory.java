/*
 * Supplies the RuntimeChecker nested in FirebaseCloudMessagingUseCase by passing the Context from
 * its provider to RuntimeConfigModule.provideRuntimeChecker. The Context is looked up on each
 * get(), and the module is called again every time. The static create and provideRuntimeChecker
 * methods let callers build the factory or reach the module directly with the same null check.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import android.content.Context;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

import javax.inject.Provider;

public final class RuntimeConfigModule_ProvideRuntimeCheckerFactory implements Provider<FirebaseCloudMessagingUseCase.RuntimeChecker> {
  public final RuntimeConfigModule module;

  public final Provider<Context> contextProvider;

  public RuntimeConfigModule_ProvideRuntimeCheckerFactory(RuntimeConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseCloudMessagingUseCase.RuntimeChecker get() {
    return provideRuntimeChecker(module, contextProvider.get());
  }

  public static RuntimeConfigModule_ProvideRuntimeCheckerFactory create(RuntimeConfigModule module,
      Provider<Context> contextProvider) {
    return new RuntimeConfigModule_ProvideRuntimeCheckerFactory(module, contextProvider);
  }

  public static FirebaseCloudMessagingUseCase.RuntimeChecker provideRuntimeChecker(
      RuntimeConfigModule instance, Context context) {
    // Which RuntimeChecker implementation is returned is decided inside the module; this code only
    // forwards the Context.
    FirebaseCloudMessagingUseCase.RuntimeChecker checker = instance.provideRuntimeChecker(context);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(checker);
    return checker;
  }
}
