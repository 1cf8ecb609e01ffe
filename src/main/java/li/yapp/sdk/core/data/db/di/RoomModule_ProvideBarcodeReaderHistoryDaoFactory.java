/*
 * Supplies BarcodeReaderHistoryDao on request. get asks dbProvider for the database on every call
 * and hands it, with the module, to the static provide method, which also serves callers that
 * already hold both.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

public final class RoomModule_ProvideBarcodeReaderHistoryDaoFactory implements Provider<BarcodeReaderHistoryDao> {
  private final RoomModule module;

  private final Provider<RoomDatabaseConfiguration> dbProvider;

  public RoomModule_ProvideBarcodeReaderHistoryDaoFactory(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BarcodeReaderHistoryDao get() {
    return provideBarcodeReaderHistoryDao(module, dbProvider.get());
  }

  public static BarcodeReaderHistoryDao provideBarcodeReaderHistoryDao(RoomModule instance, RoomDatabaseConfiguration db) {
    // checkNotNullFromProvides throws if the module returns null, so no null DAO leaves here.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeReaderHistoryDao(db));
  }
}
