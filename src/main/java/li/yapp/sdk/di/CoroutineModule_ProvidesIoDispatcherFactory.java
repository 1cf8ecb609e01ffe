/*
 * Supplies a CoroutineDispatcher from CoroutineModule.providesIoDispatcher. It differs from the
 * default and main dispatcher factories only in that module method, since all three return
 * CoroutineDispatcher.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class CoroutineModule_ProvidesIoDispatcherFactory implements Provider<CoroutineDispatcher> {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesIoDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static CoroutineModule_ProvidesIoDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(CoroutineModule instance) {
    CoroutineDispatcher dispatcher = instance.providesIoDispatcher();
    // A null dispatcher becomes a NullPointerException instead of reaching code that launches
    // coroutines.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
