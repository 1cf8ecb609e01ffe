/*
 * Provider of SearchBarHistoryDao, built from a RoomModule and a database provider. The static
 * method lets code that already holds both call the module without a Provider.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;

public final class RoomModule_ProvideSearchBarHistoryDaoFactory implements Provider<SearchBarHistoryDao> {
  private final RoomModule module;

  private final Provider<RoomDatabaseConfiguration> dbProvider;

  public RoomModule_ProvideSearchBarHistoryDaoFactory(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchBarHistoryDao get() {
    // Nothing is cached here. Whether repeated gets share one DAO depends on the database, whose
    // accessor keeps its instance.
    return provideSearchBarHistoryDao(module, dbProvider.get());
  }

  public static SearchBarHistoryDao provideSearchBarHistoryDao(RoomModule instance, RoomDatabaseConfiguration db) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchBarHistoryDao(db));
  }
}
