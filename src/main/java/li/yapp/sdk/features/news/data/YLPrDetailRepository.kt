/*
 * Wraps the YLService calls for a press-release detail screen and turns any thrown Exception into
 * Result.failure instead of letting it propagate. reloadData keeps the last fetched YLPrJSON, so a
 * later reload can report whether the content's signature changed. like and dislike each send the
 * id and device token in a LikeRequestBody and report success as Unit.
 */
package li.yapp.sdk.features.news.data

import android.app.Application
import li.yapp.sdk.features.news.data.api.LikeRequestBody
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.model.api.YLService
import java.util.Objects

/**
 * プレスリリースの詳細に関するデータを管理するRepositoryクラス。
 */
class YLPrDetailRepository(
    private val service: YLService,
    application: Application
) {

    /**
     * Stays null until the first successful reload. A failed request throws before the assignment,
     * so the previous value is kept.
     */
    private var detailJson: YLPrJSON? = null

    /**
     * 指定されたIDのプレスリリース詳細を再読み込みします。
     * @param prId 再読み込みするプレスリリースのID。
     * @param loadProps リクエストに付加するパラメータ。
     * @return 変更があったかどうかのBooleanと、新しい詳細データ(YLPrJSON)のペア。
     */
    suspend fun reloadData(prId: String, loadProps: Map<String, String>): Result<Pair<Boolean, YLPrJSON>> = try {
        Objects.toString(loadProps)
        val newJson = service.requestPrDetailLayout(prId, loadProps)
        // With no earlier data the result counts as changed (true). For example, if two reloads
        // return equal signatures, the second one reports false.
        val isChanged = detailJson?.let { it.signature() != newJson.signature() } ?: true
        detailJson = newJson // データを更新
        Result.success(isChanged to newJson) // 結果をペアで返す
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun like(prId: String, deviceToken: String): Result<Unit> = try {
        service.requestPrLike(LikeRequestBody(id = prId, deviceToken = deviceToken))
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun dislike(prId: String, deviceToken: String): Result<Unit> = try {
        service.requestPrDislike(LikeRequestBody(id = prId, deviceToken = deviceToken))
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    companion object
}
