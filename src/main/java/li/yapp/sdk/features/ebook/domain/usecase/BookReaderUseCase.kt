/*
 * Turns a YLBookData into loaded pages for the reader. A non-empty PDF URL wins: the PDF is
 * downloaded with progress, opened once with PdfRenderer to count its pages, and wrapped together
 * with the screen size for later rendering. Otherwise the image list is fetched, and the page
 * images are loaded one after another, each adding to the progress. A single failed image fails
 * the whole load. Both paths copy the book's settings unchanged into the result.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.ebook.data.repository.BookImageReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookPdfReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageData
import li.yapp.sdk.features.ebook.domain.entity.YLBookData

class BookReaderUseCase(
    private val context: Context,
    private val bookReaderRepository: BookReaderRepository,
    private val bookPdfReaderRepository: BookPdfReaderRepository,
    private val bookImageReaderRepository: BookImageReaderRepository,
) {
    /**
     * Loads the pages of [bookData]: downloads its PDF when it has one, else fetches its page list
     * and loads every page image. [progress] gets the percentage (0-100) loaded so far.
     * Throws when the book has no content or a download fails.
     */
    suspend fun requestBookPages(bookData: YLBookData, progress: MutableSharedFlow<Int>): BookPagesData {
        val pdfUrl = bookData.pdfUrl
        val imageListUrl = bookData.imageListUrl
        return when {
            // An empty PDF URL counts as absent, so a book with an empty pdfUrl and a set
            // imageListUrl opens as an image book.
            !pdfUrl.isNullOrEmpty() -> requestPdfPages(bookData, pdfUrl, progress)
            !imageListUrl.isNullOrEmpty() -> requestImagePages(bookData, imageListUrl, progress)
            else -> throw IllegalArgumentException("book ${bookData.id} has no content")
        }
    }

    private suspend fun requestPdfPages(
        bookData: YLBookData,
        pdfUrl: String,
        progress: MutableSharedFlow<Int>,
    ): BookPdfPageData {
        // The shared flow is passed on as the collector that receives the download's percentages.
        val file = bookPdfReaderRepository.downloadPdf(bookData.id, pdfUrl, progress)
        // Opening the downloaded file here reads its page count, so an unreadable file fails now
        // instead of later in the reader.
        val pageCount = withContext(Dispatchers.IO) {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { it.pageCount }
            }
        }
        // Pages are rendered to fit the screen.
        val displayMetrics = context.resources.displayMetrics
        // The display's pixel size at load time is stored in the result and stays the same for the
        // life of this object.
        return BookPdfPageData(
            id = bookData.id,
            title = bookData.title,
            bindingDirection = bookData.bindingDirection,
            buyButtonLabel = bookData.buyButtonLabel,
            buyButtonUrl = bookData.buyButtonUrl,
            pagingType = bookData.pagingType,
            scrollDirection = bookData.scrollDirection,
            isTrial = bookData.isTrial,
            utmParam = bookData.utmParam,
            isUtmParamEnabled = bookData.isUtmParamEnabled,
            uri = Uri.fromFile(file),
            pageCount = pageCount,
            maxPageWidth = displayMetrics.widthPixels,
            maxPageHeight = displayMetrics.heightPixels,
        )
    }

    private suspend fun requestImagePages(
        bookData: YLBookData,
        imageListUrl: String,
        progress: MutableSharedFlow<Int>,
    ): BookImageListPageData {
        // 0 is sent before the list request, so progress starts at zero even if the list takes a
        // long time to arrive.
        progress.emit(0)
        // Pages without a non-empty image URL are dropped, so the page count covers only usable
        // images; a missing pages list gives a book with no pages.
        val imageUrls = bookReaderRepository.requestImageList(imageListUrl).pages.orEmpty()
            .mapNotNull { it.imageUrl?.takeIf(String::isNotEmpty) }
        // Each loaded image adds its share of the progress.
        val pages = imageUrls.mapIndexed { index, imageUrl ->
            bookImageReaderRepository.requestImagePage(imageUrl).also {
                // For 3 images this sends 33, 66 and 100 (integer division); with no images the
                // division never runs and only the first 0 is sent.
                progress.emit((index + 1) * 100 / imageUrls.size)
            }
        }
        return BookImageListPageData(
            id = bookData.id,
            title = bookData.title,
            bindingDirection = bookData.bindingDirection,
            buyButtonLabel = bookData.buyButtonLabel,
            buyButtonUrl = bookData.buyButtonUrl,
            pagingType = bookData.pagingType,
            scrollDirection = bookData.scrollDirection,
            isTrial = bookData.isTrial,
            utmParam = bookData.utmParam,
            isUtmParamEnabled = bookData.isUtmParamEnabled,
            pageData = pages,
        )
    }
}
