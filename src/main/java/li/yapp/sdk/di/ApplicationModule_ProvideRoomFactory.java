/*
 * Produces a RoomDatabaseConfiguration by passing the Context from its provider to
 * ApplicationModule.provideRoom. Nothing is cached in this factory. Each get() resolves the
 * Context and calls the module again, so whether one configuration is shared depends on the module
 * alone.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import android.content.Context;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRoomFactory implements Provider<RoomDatabaseConfiguration> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRoomFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDatabaseConfiguration get() {
    return provideRoom(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRoomFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRoomFactory(module, contextProvider);
  }

  public static RoomDatabaseConfiguration provideRoom(ApplicationModule instance, Context context) {
    // Whatever setup the configuration needs happens inside the module method. This code only
    // forwards the Context and checks the result.
    RoomDatabaseConfiguration configuration = instance.provideRoom(context);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
