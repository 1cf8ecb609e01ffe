/*
 * Renders a point card block. It casts the blueprint to PointCardBlockViewBlueprint, collects the
 * blueprint's item stream as Compose state and picks one point card composable for the current
 * item: loading, not logged in, barcode, QR code or error. Each new emission updates the state and
 * triggers recomposition, so the screen switches to the composable that matches the latest item.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import kotlinx.coroutines.Dispatchers
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcode
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardError
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardLoading
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLogin
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCode
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class PointCardBlockViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // Any other blueprint type throws InvalidParameterException during composition, so callers
        // must pair this builder only with point card blueprints.
        val pointCardBlockViewBlueprint = blueprint as? PointCardBlockViewBlueprint
            ?: throw InvalidParameterException("PointCardBlockViewBuilder only supports PointCardBlockViewBlueprint.")
        // Until the first value arrives, the state holds Loading, so the first frame shows the
        // loading composable. Collection runs on Dispatchers.Default rather than the composition's
        // own context.
        val item = pointCardBlockViewBlueprint.item.collectAsState(
            initial = PointCardBlockViewBlueprint.Item.Loading,
            context = Dispatchers.Default,
        )
        // innerItem is captured once so that each smart-cast branch passes the narrowed type to
        // its composable. Loading is matched by equality, and the other cases by type.
        when (val innerItem = item.value) {
            PointCardBlockViewBlueprint.Item.Loading -> PointCardLoading(modifier = modifier)
            is PointCardBlockViewBlueprint.Item.NoLogin -> PointCardNoLogin(
                modifier = modifier,
                item = innerItem,
                atomInterface
            )
            is PointCardBlockViewBlueprint.Item.Barcode -> PointCardBarcode(
                modifier = modifier,
                item = innerItem,
                atomInterface
            )
            is PointCardBlockViewBlueprint.Item.QRCode -> PointCardQRCode(
                modifier = modifier,
                item = innerItem,
                atomInterface
            )
            is PointCardBlockViewBlueprint.Item.Error -> PointCardError(modifier = modifier, blueprint = innerItem)
        }
    }

}
