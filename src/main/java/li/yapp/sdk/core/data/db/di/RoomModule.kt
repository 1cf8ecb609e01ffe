/*
 * Exposes each DAO of RoomDatabaseConfiguration through a provide method that only calls the
 * database's accessor. Callers therefore receive the instance the database keeps for that DAO, not
 * a new one. The RoomModule_Provide…Factory classes call these methods with a database taken from
 * their provider.
 */
package li.yapp.sdk.core.data.db.di

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/**
 * The DAOs of the app's database.
 */
class RoomModule {

    fun provideYappliAnalyticsDataDao(db: RoomDatabaseConfiguration): YappliAnalyticsDataDao = db.yappliAnalyticsDataDao()

    fun provideEcConnectSearchHistoryDao(db: RoomDatabaseConfiguration): EcConnectSearchHistoryDao = db.ecConnectSearchHistoryDao()

    fun provideNewsSearchHistoryDao(db: RoomDatabaseConfiguration): NewsSearchHistoryDao = db.newsSearchHistoryDao()

    fun provideBarcodeReaderHistoryDao(db: RoomDatabaseConfiguration): BarcodeReaderHistoryDao = db.barcodeReaderHistoryDao()

    fun provideSearchBarHistoryDao(db: RoomDatabaseConfiguration): SearchBarHistoryDao = db.searchBarHistoryDao()
}
