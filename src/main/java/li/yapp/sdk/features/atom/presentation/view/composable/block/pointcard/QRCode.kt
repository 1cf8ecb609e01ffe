/*
 * Draws a string as a QR code on a white panel with the string written beneath it, building the
 * bitmap through BarcodeGenerator in ZXing's QR_CODE format at a fixed on-screen size.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import barcode.BarcodeGenerator
import com.google.zxing.BarcodeFormat

/** [code] as a QR code with the code written below it. */
@Composable
fun QRCode(modifier: Modifier, code: String) {
    // The white panel and black text keep the code readable whatever the theme.
    Column(modifier = modifier.background(Color.White).padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // 160 dp in pixels for this screen: at density 2.0 that is 320, so a 320 by 320 bitmap
        // shows at 160 dp; toInt drops any fraction.
        val size = with(LocalDensity.current) { 160.dp.toPx().toInt() }
        Image(bitmap = BarcodeGenerator.generate(code, BarcodeFormat.QR_CODE, size, size).asImageBitmap(), contentDescription = null)
        Text(text = code, color = Color.Black, fontSize = 13.sp, modifier = Modifier.padding(top = 8.dp))
    }
}

@androidx.compose.ui.tooling.preview.Preview
@JvmName("_access\$Preview")
@Composable
internal fun QRCodePreview() {
    QRCode(Modifier, "MEMBER-0042")
}
