/*
 * Draws the QR code form of the point card: the QR image of the item's code, then its accessory
 * texts, in a full-width column. Unlike the barcode form, the QR area adds no inset of its own,
 * because QRCode pads itself.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** The member number of the logged-in user as a QR code, with its texts. */
@Composable
fun PointCardQRCode(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.QRCode, atomInterface: AtomInterface) {
    Column(modifier = modifier.fillMaxWidth()) {
        QrCodeArea(item.value)
        TextArea(Modifier.fillMaxWidth(), item)
    }
}

@JvmName("_access\$QrCodeArea")
@Composable
internal fun QrCodeArea(code: PointCardBlockViewBlueprint.Item.QRCode.QRCodeValue) {
    QRCode(Modifier.fillMaxWidth(), code.code)
}

@JvmName("_access\$TextArea")
@Composable
internal fun TextArea(modifier: Modifier, qrCode: PointCardBlockViewBlueprint.Item.QRCode) {
    // Texts are stacked in list order; an empty list leaves an empty column.
    Column(modifier = modifier) { qrCode.texts.forEach { AccessoryText(it) } }
}

@Preview
@JvmName("_access\$Preview")
@Composable
internal fun PointCardQRCodePreview() {
    // The preview feeds a fixed code and no texts, with a no-op AtomInterface.
    PointCardQRCode(
        Modifier,
        PointCardBlockViewBlueprint.Item.QRCode(PointCardBlockViewBlueprint.Item.QRCode.QRCodeValue("MEMBER-0042"), emptyList()),
        object : AtomInterface { override fun event(event: AtomInterface.Event) = Unit },
    )
}
