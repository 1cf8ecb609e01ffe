/*
 * Draws the barcode form of the point card: a full-width column with the barcode on top and the
 * item's accessory texts below. BarcodeArea turns a RectDp into Compose padding and draws Barcode
 * at medium size; TextArea draws each text in list order.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.point2.domain.value.CodeType

/** The member number of the logged-in user as a barcode, with its texts. */
@Composable
fun PointCardBarcode(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.Barcode, atomInterface: AtomInterface) {
    Column(modifier = modifier.fillMaxWidth()) {
        // A fixed 12 dp inset on every side, independent of the block's own padding.
        BarcodeArea(RectDp(12.dp, 12.dp, 12.dp, 12.dp), item.value)
        TextArea(item)
    }
}

@JvmName("_access\$BarcodeArea")
@Composable
internal fun BarcodeArea(rect: RectDp, barcode: PointCardBlockViewBlueprint.Item.Barcode.BarcodeValue) {
    // Each RectDp side becomes Compose dp through composeDp, passed in left, top, right, bottom
    // order.
    Barcode(
        Modifier.fillMaxWidth().padding(rect.left.composeDp, rect.top.composeDp, rect.right.composeDp, rect.bottom.composeDp),
        barcode.code, barcode.codeType, PointCardItemAppearance.Size.Medium, hideText = false,
    )
}

@JvmName("_access\$TextArea")
@Composable
internal fun TextArea(barcode: PointCardBlockViewBlueprint.Item.Barcode) {
    // An empty list draws nothing, as in the preview.
    barcode.texts.forEach { AccessoryText(it) }
}

@Preview
@JvmName("_access\$Preview")
@Composable
internal fun PointCardBarcodePreview() {
    // The preview uses a no-op AtomInterface, so it needs no view model and ignores every event.
    PointCardBarcode(
        Modifier,
        PointCardBlockViewBlueprint.Item.Barcode(
            PointCardBlockViewBlueprint.Item.Barcode.BarcodeValue("0123456789012", CodeType.EAN13), PointCardItemAppearance.Size.Medium, emptyList(),
        ),
        object : AtomInterface { override fun event(event: AtomInterface.Event) = Unit },
    )
}
