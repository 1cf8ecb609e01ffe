package li.yapp.sdk.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A code that the barcode reader read; read again, it is kept once, as read last. */
@Entity
data class BarcodeReaderHistory(
    @PrimaryKey
    @ColumnInfo(name = "barcode")
    val barcode: String,
    /** When it was last read (milliseconds). */
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,
)
