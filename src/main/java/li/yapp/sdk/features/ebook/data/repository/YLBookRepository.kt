/*
 * Fetches a books link's book list through YLService; failures reach the caller as exceptions.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.model.api.YLService

class YLBookRepository(
    private val ylService: YLService,
) {
    /** The book list at the link's [url]. */
    suspend fun requestBookList(url: String): YLBookJSON = ylService.requestBookList(url)
}
