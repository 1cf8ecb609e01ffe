/*
 * Loads a book list through YLBookUseCase and publishes the result in two LiveData values: one for
 * the books and one for the latest failure message.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase

class YLBookViewModel(
    private val ylBookUseCase: YLBookUseCase,
) : ViewModel() {
    /** The books of the list, once loaded. */
    val books = MutableLiveData<List<YLBookJSON.Book>>()

    /** The message of the last load's failure; null after a load that worked. */
    val error = MutableLiveData<String?>()

    fun reloadData(url: String) {
        // viewModelScope runs on the main thread, so values can be set directly, and the load is
        // cancelled when the view model is cleared; a failure leaves the previous books in place,
        // and the exception's toString is used when it has no message.
        viewModelScope.launch {
            ylBookUseCase.fetchBookList(url)
                .onSuccess { books.value = it.books; error.value = null }
                .onFailure { error.value = it.message ?: it.toString() }
        }
    }
}
