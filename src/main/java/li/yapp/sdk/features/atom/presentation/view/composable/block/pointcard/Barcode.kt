/*
 * Draws a point-card code as a bitmap in a white column, optionally with the code string printed
 * below it. The size setting picks two dp values, which are converted to pixels for the current
 * density and passed to BarcodeGenerator. If encoding fails, the exception is reported to NewRelic
 * along with the code and its type, and a blank bitmap built from the same two pixel values is
 * drawn instead.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import barcode.BarcodeGenerator
import com.newrelic.agent.android.NewRelic
import com.google.zxing.WriterException as EncodingException
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

@Composable
fun Barcode(modifier: Modifier, code: String, codeType: CodeType, size: PointCardItemAppearance.Size, hideText: Boolean) {
    Column(
        modifier = modifier.background(Color.White).padding(top = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val density = LocalDensity.current
        // Each size yields two dp values; for example, Medium gives 244dp and 72dp, which at
        // density 2.0 become 488 and 144 px, truncated toward zero by toInt.
        val (bitSize, padding) = when (size) {
            PointCardItemAppearance.Size.Small -> listOf(224.dp, 40.dp)
            PointCardItemAppearance.Size.Medium -> listOf(244.dp, 72.dp)
            PointCardItemAppearance.Size.Large -> listOf(304.dp, 92.dp)
        }.map {
            with(density) { it.toPx().toInt() }
        }

        // Only encoding exceptions are caught here; any other failure from the generator
        // propagates.
        var barcode: Bitmap? = try {
            BarcodeGenerator.generate(code, codeType.format, bitSize, padding)
        } catch (e: EncodingException) {
            // The code and its type are attached as report data so the failing input can be seen
            // alongside the handled exception.
            mapOf(
                "code" to code,
                "type" to codeType
            ).also {
                NewRelic.recordHandledException(
                    e,
                    mapOf(
                        "errorNo" to "202311-133",
                        "data" to it
                    )
                )
            }
            // The fallback is an empty ARGB bitmap that is bitSize pixels wide and padding pixels
            // tall.
            Bitmap.createBitmap(bitSize, padding, Bitmap.Config.ARGB_8888)
        }

        Image(
            bitmap = barcode!!.asImageBitmap(),
            contentDescription = null
        )
        // When hideText is true, neither the 8dp gap nor the code text is added, so the column
        // ends at the image.
        if (!hideText) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = code,
                color = Color.Black,
                fontSize = 13.sp,
                letterSpacing = 0.2.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@JvmName("_access\$Preview")
@Composable
internal fun BarcodePreview() {
    // Previews the Medium size with a 13-digit EAN-13 sample and the text shown.
    Barcode(Modifier, "0123456789012", CodeType.EAN13, PointCardItemAppearance.Size.Medium, false)
}
