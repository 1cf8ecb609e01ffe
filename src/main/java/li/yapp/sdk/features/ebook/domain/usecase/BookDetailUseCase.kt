/*
 * Wraps the detail request in a Result, so a network or parsing failure reaches the caller as a
 * failure value instead of a thrown exception.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository

class BookDetailUseCase(
    private val bookDetailRepository: BookDetailRepository,
) {
    /** The book's detail, or the failure that kept it. */
    suspend fun fetchBookDetailJSON(functionId: String, bookId: String): Result<YLBookDetailJSON?> =
        runCatching { bookDetailRepository.requestBookDetail(functionId, bookId) }
}
