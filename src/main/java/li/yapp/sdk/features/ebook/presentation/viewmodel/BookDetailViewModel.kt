/*
 * Holds the function and book IDs for one eBook screen, supplied at creation through Dagger
 * assisted injection, and passes them to the use case when the book detail is fetched.
 * provideFactory wraps the assisted factory so ViewModelProvider can build the instance with those
 * IDs.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase

// eBook画面のViewModel
class BookDetailViewModel @AssistedInject constructor(
    @Assisted("functionId") private val functionId: String,
    @Assisted("bookId") private val bookId: String,
    private val useCase: BookDetailUseCase
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("functionId") functionId: String,
            @Assisted("bookId") bookId: String
        ): BookDetailViewModel
    }

    companion object {
        fun provideFactory(
            functionId: String,
            bookId: String,
            assistedFactory: Factory,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked: whatever modelClass is requested, a BookDetailViewModel
                // is returned.
                return assistedFactory.create(functionId, bookId) as T
            }
        }
    }

    /**
     * Each call goes to the use case again with the same IDs; nothing is cached here.
     */
    suspend fun fetchBookDetailJSON(): Result<YLBookDetailJSON?> {
        return useCase.fetchBookDetailJSON(functionId, bookId)
    }
}
