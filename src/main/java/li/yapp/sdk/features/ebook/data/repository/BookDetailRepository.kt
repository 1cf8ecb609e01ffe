/*
 * Fetches one book's detail through YLService, passing the screen id and book id unchanged; errors
 * reach the caller as exceptions.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.model.api.YLService

class BookDetailRepository(
    private val ylService: YLService,
) {
    /** The detail of the book [bookId] of the books screen [functionId]. */
    suspend fun requestBookDetail(functionId: String, bookId: String): YLBookDetailJSON =
        ylService.requestBookDetail(functionId, bookId)
}
