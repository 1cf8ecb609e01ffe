/*
 * Wraps the book list request in a Result, so failures come back to the caller as values instead
 * of thrown exceptions.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository

class YLBookUseCase(
    private val ylBookRepository: YLBookRepository,
) {
    /** The book list at [url], or the failure that kept it. */
    suspend fun fetchBookList(url: String): Result<YLBookJSON> =
        runCatching { ylBookRepository.requestBookList(url) }
}
