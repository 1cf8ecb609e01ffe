/*
 * Stateless helper for Java callers. A new encoder is made on each call, and width and height give
 * the bitmap's size.
 */
package barcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/** Draws a code as a bitmap; zxing encodes it and throws WriterException for a value the format rejects. */
object BarcodeGenerator {
    @JvmStatic
    fun generate(code: String, format: BarcodeFormat, width: Int, height: Int): Bitmap =
        BarcodeEncoder().encodeBitmap(code, format, width, height)
}
