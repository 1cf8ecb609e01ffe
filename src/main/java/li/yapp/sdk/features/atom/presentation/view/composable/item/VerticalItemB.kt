/*
 * Draws vertical item B through the shared VerticalItem, with a preview built on the sample
 * content.
 */
@file:JvmName("VerticalItemBKt")

package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Reads only the blueprint's content; variants A to E draw alike.
 */
@Composable
fun VerticalItemB(modifier: Modifier, blueprint: VerticalItemBViewBlueprint, atomInterface: AtomInterface) =
    VerticalItem(modifier, blueprint.content, atomInterface)

/**
 * Previews with the do-nothing interface, so taps have no effect.
 */
@Preview
@Composable
@JvmName("_access\$Preview")
internal fun PreviewVerticalItemB() =
    VerticalItemB(Modifier, VerticalItemBViewBlueprint(previewItemContent()), previewAtomInterface)
