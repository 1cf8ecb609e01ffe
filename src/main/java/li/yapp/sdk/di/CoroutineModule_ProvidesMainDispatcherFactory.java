/*
 * Supplies a CoroutineDispatcher from CoroutineModule.providesMainDispatcher. It is identical in
 * shape to the default and IO dispatcher factories, and only the module method called separates
 * them.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class CoroutineModule_ProvidesMainDispatcherFactory implements Provider<CoroutineDispatcher> {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesMainDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CoroutineModule_ProvidesMainDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesMainDispatcher(CoroutineModule instance) {
    CoroutineDispatcher dispatcher = instance.providesMainDispatcher();
    // A null dispatcher throws NullPointerException, so get() always returns a value.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
