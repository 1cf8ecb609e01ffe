/*
 * Fetches the logged-in user's point card data through YLService, passing the page URL and the
 * session cookie straight through.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.model.api.YLService

class AtomDataRemoteDataSource(
    private val ylService: YLService,
) {
    /** The point card data at [url], sent with the login's [cookie]. */
    suspend fun getPointCardData(url: String, cookie: String): li.yapp.sdk.features.atom.data.api.PointCardDataJSON =
        ylService.requestAtomPointCardData(url, cookie)
}
