/*
 * Declares the database as an abstract RoomDatabase with five abstract DAO accessors.
 * RoomDatabaseConfiguration_Impl overrides each accessor to return one instance, created on first
 * call and kept in a field of the database.
 */
package li.yapp.sdk.core.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistory
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/**
 * The app's Room database.
 */
@Database(entities = [EcConnectSearchHistory::class], version = 1, exportSchema = false)
abstract class RoomDatabaseConfiguration : RoomDatabase() {

    abstract fun yappliAnalyticsDataDao(): YappliAnalyticsDataDao

    abstract fun ecConnectSearchHistoryDao(): EcConnectSearchHistoryDao

    abstract fun newsSearchHistoryDao(): NewsSearchHistoryDao

    abstract fun barcodeReaderHistoryDao(): BarcodeReaderHistoryDao

    abstract fun searchBarHistoryDao(): SearchBarHistoryDao

    companion object {
        /**
         * NAME is only a constant here. The file name the open helper uses comes from the
         * DatabaseConfiguration that RoomDatabaseConfiguration_Impl receives.
         */
        const val NAME = "app.db"
    }
}
