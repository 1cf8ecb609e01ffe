package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** The member number of the logged-in user as a QR code, with its text. */
@Composable
fun PointCardQRCode(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.QRCode, atomInterface: AtomInterface) {
    QRCode(modifier.fillMaxWidth(), item.value.code)
}
