/*
 * Forwards history reads and saves to EcConnectFreeWordSearchLocalDataSource unchanged, so the
 * one-row-per-keyword rule and the newest-first order both come from that data source and its DAO.
 */
package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistory

class YLEcConnectFreeWordSearchRepository(
    private val ecConnectFreeWordSearchLocalDataSource: EcConnectFreeWordSearchLocalDataSource,
) {
    /** 更新日時の新しい順に最大 [limit] 件の検索履歴を返す */
    suspend fun findLatestHistoriesOf(limit: Int): List<EcConnectSearchHistory> =
        ecConnectFreeWordSearchLocalDataSource.findLatestHistoriesOf(limit)

    /** 検索したキーワードを履歴に保存する */
    suspend fun saveHistory(keyword: String) {
        ecConnectFreeWordSearchLocalDataSource.saveHistory(keyword)
    }
}
