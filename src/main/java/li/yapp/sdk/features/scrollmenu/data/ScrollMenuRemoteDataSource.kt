/*
 * A thin suspend wrapper over the app service's scroll menu request, adding no caching or error
 * handling of its own.
 */
package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON
import li.yapp.sdk.model.api.YLService

class ScrollMenuRemoteDataSource(
    private val ylService: YLService,
) {
    /** The scroll menu's JSON at [url], the link of the menu's tab. */
    suspend fun getScrollMenu(url: String): ScrollMenuJSON = ylService.getScrollMenu(url)
}
