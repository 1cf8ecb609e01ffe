/*
 * Loads a book's pages through the use case and reports the load as a StateFlow, turning each
 * progress value the use case emits into a Loading state. For a PDF result it builds one page
 * wrapper per page; each wrapper renders its bitmap when first collected. A shared queue records
 * which pages hold a bitmap, and once more than 30 do, the oldest is released. pdfDatas stays
 * empty until a PDF result has loaded.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageData
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue

class BookReaderViewModel(
    private val application: Application,
    private val useCase: BookReaderUseCase
) : ViewModel() {

    companion object {
        const val TAG = "BookReaderViewModel"
    }

    private val state = MutableStateFlow<State>(State.Prepared)
    fun getState(): StateFlow<State> {
        return this.state
    }

    private val progressMutable = MutableSharedFlow<Int>()
    private val progress: SharedFlow<Int> = this.progressMutable
    fun getProgress(): SharedFlow<Int> {
        return this.progress
    }

    fun loadData(bookData: YLBookData) {
        state.value = State.Loading(0)
        // The collector starts before the request, so progress values emitted during it become
        // Loading states.
        val job1 = viewModelScope.launch {
            getProgress().collect {
                state.value = State.Loading(it)
            }
        }
        viewModelScope.launch {
            try {
                val result = useCase.requestBookPages(bookData, progressMutable)

                if (result is BookPdfPageData) {
                    if (pdfUri?.lastPathSegment != result.uri.lastPathSegment || pdfUri == null) {
                        // create a PdfPage for every page and clear the cached page queue
                        pdfDatas = List(result.pageCount) {
                            PdfPage(it, result)
                        }
                        // Positions in the queue refer to the previous page list, so the queue is
                        // emptied along with it.
                        cachedPages.clear()
                    }
                }

                state.value = State.Loaded(result)
                AnalyticsManager.sendScreenTrackingForBookReader(application, result.title, result.id)
            } catch (error: Exception) {
                Log.e(TAG, error.message, error)
                // A cancelled load goes back to Prepared, and any other failure shows Error.
                state.value = if (error is CancellationException) State.Prepared else State.Error
            } finally {
                // Stops the progress collector on success, failure or cancellation alike.
                job1.cancel()
            }
        }
    }

    /**
     * Prepared is the initial state, and Loading carries the latest progress value.
     */
    sealed class State {
        data object Prepared : State()
        data class Loading(val progress: Int) : State()
        data class Loaded(val pageData: BookPagesData) : State()
        data object Error : State()
    }

    // PDF
    var pdfDatas : List<PdfPage> = listOf()
    /**
     * Positions of pages that currently hold a bitmap, in the order they were first rendered.
     */
    private val cachedPages = ConcurrentLinkedQueue<Int>()
    private var pdfUri : Uri? = null

    inner class PdfPage(val position : Int, val data : BookPdfPageData) {

        private var cachedBitmap : Bitmap? = null

        /**
         * get bitmap
         * add page pos to cached queue
         * if cached queue more than 30 page, clear the cache of the first page in queue and remove it
         */
        val bitmap: Flow<Bitmap> = flow {
            try{
                // A cached hit does not touch the queue, so eviction follows render order, not
                // recent use.
                cachedBitmap?.let {
                    emit(it)
                }?: let{
                    val bm = data.getPageBitmap(position)
                    cachedBitmap = bm
                    cachedPages.add(position)
                    // Example: rendering the 31st page makes the size 31, so the earliest page's
                    // bitmap is dropped and the size is back to 30.
                    if(cachedPages.size > 30) {
                        // Indexing by position works because the wrapper at index i has position
                        // i.
                        pdfDatas[cachedPages.first()].clearCache()
                        cachedPages.remove()
                    }
                    emit(bm)
                }
            }catch (_: Exception){}

        }

        /**
         * After this, the next collection of bitmap renders the page again.
         */
        fun clearCache() {
            cachedBitmap = null
        }

    }
}
