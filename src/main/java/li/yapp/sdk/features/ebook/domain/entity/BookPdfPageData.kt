/*
 * A loaded PDF book: the book's settings plus the stored file, its page count, and the screen size
 * that pages are rendered for. Each getPageBitmap call opens the file, renders one page into a new
 * bitmap and closes everything again. The call runs on the IO dispatcher and holds the instance's
 * mutex, so renders on one instance never overlap.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A book whose pages are the pages of a PDF file stored on the device at [uri] (a file URI).
 * Pages are rendered on demand by [getPageBitmap], sized to fit [maxPageWidth] x [maxPageHeight]
 * pixels.
 */
data class BookPdfPageData(
    override val id: String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    val buyButtonLabel: String,
    val buyButtonUrl: String?,
    override val pagingType: PagingType,
    override val scrollDirection: ScrollDirection,
    val isTrial: Boolean,
    val utmParam: String,
    val isUtmParamEnabled: Boolean,
    val uri: Uri,
    override val pageCount: Int,
    val maxPageWidth: Int,
    val maxPageHeight: Int,
) : BookPagesData() {

    // One page is rendered at a time, so at most one renderer holds the file open.
    private val renderLock = Mutex()

    /**
     * Renders the page at [position] (0-based) with PdfRenderer on a white background.
     * A horizontally scrolled book fits the whole page into the maximum size; a vertically
     * scrolled one fits the page's width to the maximum width.
     */
    suspend fun getPageBitmap(position: Int): Bitmap = withContext(Dispatchers.IO) {
        // The lock belongs to each instance, so a copy made with copy gets its own lock.
        renderLock.withLock {
            // The URI must carry a file path, as one from Uri.fromFile does; without a path this
            // throws IllegalArgumentException.
            val file = File(requireNotNull(uri.path) { "no file path in $uri" })
            // position must lie in 0 until pageCount, or openPage throws.
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    renderer.openPage(position).use { page ->
                        val widthScale = maxPageWidth.toFloat() / page.width
                        // Example: a 600x1800 page on a 1080x1920 screen has a width scale of 1.8
                        // and a height scale of about 1.07; a horizontal book uses 1.07 and gets a
                        // 640x1920 bitmap, while a vertical book uses 1.8 and gets a 1080x3240
                        // bitmap that is taller than the screen.
                        val scale = when (scrollDirection) {
                            ScrollDirection.Horizontal -> min(widthScale, maxPageHeight.toFloat() / page.height)
                            ScrollDirection.Vertical -> widthScale
                        }
                        // max(1, …) keeps the bitmap at least 1x1, because createBitmap rejects a
                        // zero width or height, which a tiny page or scale could produce.
                        val bitmap = Bitmap.createBitmap(
                            max(1, (page.width * scale).roundToInt()),
                            max(1, (page.height * scale).roundToInt()),
                            Bitmap.Config.ARGB_8888,
                        )
                        // PDF pages are transparent where nothing is drawn.
                        bitmap.eraseColor(Color.WHITE)
                        // With no clip and no transform, the page is drawn over the whole bitmap,
                        // whose size already carries the scale.
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmap
                    }
                }
            }
        }
    }
}
