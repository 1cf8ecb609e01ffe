package li.yapp.sdk.model.database

import androidx.room.Dao

@Dao
interface BarcodeReaderHistoryDao
