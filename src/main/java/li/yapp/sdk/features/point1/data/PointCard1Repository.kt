/*
 * Wraps the service's point-card request so that any thrown failure comes back as a failed Result.
 */
package li.yapp.sdk.features.point1.data

import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import li.yapp.sdk.model.api.YLService

class PointCard1Repository(
    private val apiService: YLService,
) {
    suspend fun fetchSettingsJSON(uid: String): Result<YLMypageJSON> = runCatching {
        apiService.requestPointCard1(uid)
    }
}
