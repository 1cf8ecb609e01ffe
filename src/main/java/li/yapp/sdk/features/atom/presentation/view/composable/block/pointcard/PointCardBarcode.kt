package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** The member number of the logged-in user as a barcode, with its text. */
@Composable
fun PointCardBarcode(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.Barcode, atomInterface: AtomInterface) {
    Barcode(modifier.fillMaxWidth(), item.value.code, item.value.codeType, item.size, hideText = false)
}
