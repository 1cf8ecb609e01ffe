/*
 * Builds EcConnectSearchHistoryDao per call. Nothing is resolved at construction, because the
 * constructor only stores the module and the database provider.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao;

public final class RoomModule_ProvideEcConnectSearchHistoryDaoFactory implements Provider<EcConnectSearchHistoryDao> {
  private final RoomModule module;

  private final Provider<RoomDatabaseConfiguration> dbProvider;

  public RoomModule_ProvideEcConnectSearchHistoryDaoFactory(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EcConnectSearchHistoryDao get() {
    // Each get reads dbProvider again, so the DAO comes from whichever database that provider
    // returns at that moment.
    return provideEcConnectSearchHistoryDao(module, dbProvider.get());
  }

  public static EcConnectSearchHistoryDao provideEcConnectSearchHistoryDao(RoomModule instance, RoomDatabaseConfiguration db) {
    return Preconditions.checkNotNullFromProvides(instance.provideEcConnectSearchHistoryDao(db));
  }
}
