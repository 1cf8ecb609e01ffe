package li.yapp.sdk.features.freelayout.data.db

import androidx.room.Dao

@Dao
interface SearchBarHistoryDao
