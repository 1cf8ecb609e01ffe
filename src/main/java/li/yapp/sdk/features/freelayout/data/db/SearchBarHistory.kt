package li.yapp.sdk.features.freelayout.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/** A text searched for from a free-layout search bar, on the search page [url]. */
@Entity(primaryKeys = ["url", "keyword"])
data class SearchBarHistory(
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "keyword")
    val keyword: String,
    /** When it was last searched for (milliseconds). */
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,
)
