/*
 * Fetches the scroll menu JSON at a URL and maps it into the domain model in one suspend call.
 * Nothing here catches errors from either step, so they reach the caller.
 */
package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class ScrollMenuDataRepository(
    private val scrollMenuRemoteDataSource: ScrollMenuRemoteDataSource,
    private val scrollMenuDataMapper: ScrollMenuDataMapper,
) {
    suspend fun getScrollMenuData(url: String): ScrollMenuData =
        scrollMenuDataMapper.map(scrollMenuRemoteDataSource.getScrollMenu(url))
}
