/*
 * Loads a book's page image with Coil ahead of display and measures it, so the reader knows each
 * page's pixel size before it shows the page.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import li.yapp.sdk.features.ebook.domain.entity.BookImagePageData

class BookImageReaderRepository(
    private val context: Context,
) {
    /**
     * Loads a page image at its original size into the image loader's disk cache, under the URL
     * as key (the key the reader shows it by), and returns the page with the image's size.
     * A failed load throws its error.
     */
    suspend fun requestImagePage(imageUrl: String): BookImagePageData {
        // The memory cache is off so that original-size bitmaps for a whole book are not held in
        // memory, while the disk cache, keyed by the URL, keeps the file for later display.
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .diskCacheKey(imageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .build()
        // Coil's execute gives either a success or an error result, so the when needs no else
        // branch; the size is the loaded drawable's intrinsic width and height.
        return when (val result = context.imageLoader.execute(request)) {
            is SuccessResult -> BookImagePageData(
                imageUrl = imageUrl,
                width = result.drawable.intrinsicWidth,
                height = result.drawable.intrinsicHeight,
            )
            is ErrorResult -> throw result.throwable
        }
    }
}
