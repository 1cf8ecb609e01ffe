/*
 * Draws horizontal item A through the shared HorizontalItem, with a preview built on the sample
 * content.
 */
@file:JvmName("HorizontalItemAKt")

package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Reads only the blueprint's content, so the A, B and C variants draw the same way.
 */
@Composable
fun HorizontalItemA(modifier: Modifier, blueprint: HorizontalItemAViewBlueprint, atomInterface: AtomInterface) =
    HorizontalItem(modifier, blueprint.content, atomInterface)

/**
 * Previews with the do-nothing interface, so taps have no effect.
 */
@Preview
@Composable
@JvmName("_access\$Preview")
internal fun PreviewHorizontalItemA() =
    HorizontalItemA(Modifier, HorizontalItemAViewBlueprint(previewItemContent()), previewAtomInterface)
