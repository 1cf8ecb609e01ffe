/*
 * Draws vertical item E through the shared VerticalItem, with a preview built on the sample
 * content.
 */
@file:JvmName("VerticalItemEKt")

package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Reads only the blueprint's content; variants A to E draw alike.
 */
@Composable
fun VerticalItemE(modifier: Modifier, blueprint: VerticalItemEViewBlueprint, atomInterface: AtomInterface) =
    VerticalItem(modifier, blueprint.content, atomInterface)

/**
 * Previews with the do-nothing interface, so taps have no effect.
 */
@Preview
@Composable
@JvmName("_access\$Preview")
internal fun PreviewVerticalItemE() =
    VerticalItemE(Modifier, VerticalItemEViewBlueprint(previewItemContent()), previewAtomInterface)
