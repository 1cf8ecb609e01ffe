package li.yapp.sdk.features.point2.data

import android.content.Context
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.model.api.YLService

/** The point card of a link, from the app's server. */
class YLPointCardRepository(
    private val context: Context,
    private val service: YLService,
) {
    /** The member's card at [url], sent with the login's [cookie]. */
    suspend fun getPointCard(url: String, cookie: String): Result<YLPointCardJSON> = runCatching { service.requestPointCard2(url, cookie) }
}
