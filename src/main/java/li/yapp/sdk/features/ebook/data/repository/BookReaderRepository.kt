/*
 * Fetches an image book's page list document through YLService and returns it as parsed; failures
 * reach the caller as exceptions.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.api.BookImageListJSON
import li.yapp.sdk.model.api.YLService

class BookReaderRepository(
    private val ylService: YLService,
) {
    /** Fetches the page list of an image book from [url]. */
    suspend fun requestImageList(url: String): BookImageListJSON = ylService.requestBookImageList(url)
}
