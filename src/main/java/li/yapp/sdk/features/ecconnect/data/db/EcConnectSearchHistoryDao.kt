package li.yapp.sdk.features.ecconnect.data.db

import androidx.room.Dao

@Dao
interface EcConnectSearchHistoryDao
