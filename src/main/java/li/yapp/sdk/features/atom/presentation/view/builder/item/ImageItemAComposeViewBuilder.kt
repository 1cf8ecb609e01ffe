/*
 * Connects the builder map to the ImageItemA composable. Content accepts any ViewBlueprint but
 * works only on ImageItemAViewBlueprint and forwards it with the same modifier and atomInterface.
 * Any other type throws, so the map must bind this builder to ImageItemAViewBlueprint alone.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.ImageItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders a ImageItemAViewBlueprint through the ImageItemA composable. */
class ImageItemAComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A wrong type fails here, before ImageItemA is called, with InvalidParameterException.
        val imageItemAViewBlueprint = blueprint as? ImageItemAViewBlueprint
            ?: throw InvalidParameterException("ImageItemAComposeViewBuilder only supports ImageItemAViewBlueprint.")
        ImageItemA(modifier = modifier, blueprint = imageItemAViewBlueprint, atomInterface = atomInterface)
    }
}
