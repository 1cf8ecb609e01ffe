/*
 * Returns the CoroutineScope built by CoroutineModule.provideApplicationCoroutineScope. The module
 * is the only input. Each get() calls the module method again, so whether callers share one scope
 * depends on that method.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements Provider<CoroutineScope> {
  public final CoroutineModule module;

  public CoroutineModule_ProvideApplicationCoroutineScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope(module);
  }

  public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create(
      CoroutineModule module) {
    return new CoroutineModule_ProvideApplicationCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideApplicationCoroutineScope(CoroutineModule instance) {
    CoroutineScope scope = instance.provideApplicationCoroutineScope();
    // Throws NullPointerException if the module returns null, keeping get() non-null.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
