/*
 * Supplies a CoroutineDispatcher from CoroutineModule.providesDefaultDispatcher. The IO and main
 * dispatcher factories return the same CoroutineDispatcher type, so the module method each factory
 * calls is the only thing that tells them apart.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Provider<CoroutineDispatcher> {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesDefaultDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static CoroutineModule_ProvidesDefaultDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(CoroutineModule instance) {
    CoroutineDispatcher dispatcher = instance.providesDefaultDispatcher();
    // A null dispatcher from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
