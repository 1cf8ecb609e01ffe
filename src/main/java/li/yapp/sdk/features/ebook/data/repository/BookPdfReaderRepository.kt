/*
 * Downloads a book's PDF with OkHttp on the IO dispatcher into the app's cache folder and reports
 * percent progress to a flow collector. The body is written to a .part file beside the target and
 * renamed to the final name only after it has been read to the end. A cancelled or failed download
 * therefore leaves any earlier complete file in place and never puts a partial file under the
 * final name.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class BookPdfReaderRepository(
    private val okHttpClient: OkHttpClient,
    private val context: Context,
) {
    /**
     * Downloads the PDF at [url] into the cache folder of book [bookId], under the URL's file name,
     * and returns the stored file. While reading, [progress] gets the percentage (0-100) read so
     * far whenever it grows, when the server tells the length. The file replaces the stored one
     * only once it is complete.
     */
    suspend fun downloadPdf(bookId: String, url: String, progress: FlowCollector<Int>): File =
        withContext(Dispatchers.IO) {
            // Uri drops the query, so .../files/abc.pdf?x=1 gives abc.pdf; a URL with no path or
            // ending in a slash gives no usable segment and falls back to book.pdf.
            val fileName = Uri.parse(url).lastPathSegment?.takeIf { it.isNotEmpty() } ?: "book.pdf"
            // Each book gets its own folder, cache/ebook/<bookId>, and the folder is named book
            // when the id is empty.
            val directory = File(File(context.cacheDir, "ebook"), bookId.ifEmpty { "book" })
            if (!directory.isDirectory && !directory.mkdirs()) {
                throw IOException("cannot create $directory")
            }
            val file = File(directory, fileName)
            val partFile = File(directory, "$fileName.part")
            val request = Request.Builder().url(url).build()
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("HTTP ${response.code} for $url")
                }
                val body = response.body ?: throw IOException("no body for $url")
                val length = body.contentLength()
                var read = 0L
                var percent = 0
                // 0 is sent before any byte is read, so the listener starts from a known value
                // even when the length is unknown and no further percentages follow.
                progress.emit(percent)
                body.byteStream().use { input ->
                    partFile.outputStream().use { output ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        while (true) {
                            // Checks for cancellation between reads, so cancelling the caller
                            // stops the download; the .part file stays and is overwritten by the
                            // next attempt.
                            ensureActive()
                            val count = input.read(buffer)
                            if (count < 0) break
                            output.write(buffer, 0, count)
                            read += count
                            if (length > 0) {
                                // Example: with a length of 2,000,000 and 500,000 bytes read,
                                // 500000 * 100 / 2000000 = 25. Long arithmetic keeps read * 100
                                // from overflowing, and the cap holds the value at 100 if more
                                // bytes arrive than announced.
                                val newPercent = (read * 100 / length).toInt().coerceAtMost(100)
                                if (newPercent > percent) {
                                    percent = newPercent
                                    progress.emit(percent)
                                }
                            }
                        }
                    }
                }
            }
            // Any old file is deleted before the rename; if the delete or the rename fails, the
            // part file is removed and the call throws.
            if (file.exists() && !file.delete() || !partFile.renameTo(file)) {
                partFile.delete()
                throw IOException("cannot store $file")
            }
            file
        }
}
