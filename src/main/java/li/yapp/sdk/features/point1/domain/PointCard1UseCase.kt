/*
 * Passes settings fetches straight through to the repository and adds no logic of its own.
 */
package li.yapp.sdk.features.point1.domain

import li.yapp.sdk.features.point1.data.PointCard1Repository
import li.yapp.sdk.features.point1.data.api.YLMypageJSON

class PointCard1UseCase(private val repository: PointCard1Repository) {
    suspend fun fetchSettingsJSON(uid: String): Result<YLMypageJSON> = repository.fetchSettingsJSON(uid)
}
