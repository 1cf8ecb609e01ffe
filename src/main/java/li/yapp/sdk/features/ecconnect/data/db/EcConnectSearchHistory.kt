package li.yapp.sdk.features.ecconnect.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** EC Connectのフリーワード検索履歴 */
@Entity
data class EcConnectSearchHistory(
    /** 0 のまま保存すると新しい id が振られる */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @ColumnInfo(name = "keyword")
    val keyword: String?,
    /** 最終検索日時(ミリ秒) */
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,
)
