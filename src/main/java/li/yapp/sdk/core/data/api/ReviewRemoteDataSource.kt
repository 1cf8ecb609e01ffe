/*
 * Fetches the review settings through one suspending YLService call. The triggers map stays
 * nullable, so callers must handle a response without that key.
 */
package li.yapp.sdk.core.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.api.YLService

class ReviewRemoteDataSource(
    private val ylService: YLService,
) {
    suspend fun getReviewSettings(): ReviewSettingsJSON = ylService.getReviewSettings()
}

/** The server's in-app review settings: each trigger with how many of it lead to the review dialog. */
data class ReviewSettingsJSON(
    @SerializedName("triggers") val triggers: Map<String, Int>?,
)
