/*
 * Room DAO for the news search history; it declares no queries.
 */
package li.yapp.sdk.features.news.data.db

import androidx.room.Dao

@Dao
interface NewsSearchHistoryDao
