/*
 * Supplies YappliAnalyticsDataDao by resolving the database from dbProvider at each get and
 * delegating to RoomModule.provideYappliAnalyticsDataDao.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

public final class RoomModule_ProvideYappliAnalyticsDataDaoFactory implements Provider<YappliAnalyticsDataDao> {
  /**
   * Both fields are set once in the constructor and never reassigned.
   */
  private final RoomModule module;

  private final Provider<RoomDatabaseConfiguration> dbProvider;

  public RoomModule_ProvideYappliAnalyticsDataDaoFactory(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public YappliAnalyticsDataDao get() {
    return provideYappliAnalyticsDataDao(module, dbProvider.get());
  }

  public static YappliAnalyticsDataDao provideYappliAnalyticsDataDao(RoomModule instance, RoomDatabaseConfiguration db) {
    // Fails fast with an exception if the module returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideYappliAnalyticsDataDao(db));
  }
}
