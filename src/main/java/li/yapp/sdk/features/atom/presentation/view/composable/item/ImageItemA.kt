/*
 * Draws image item A through the shared ImageItem, with a preview built on the sample content.
 */
@file:JvmName("ImageItemAKt")

package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Only the blueprint's content is read.
 */
@Composable
fun ImageItemA(modifier: Modifier, blueprint: ImageItemAViewBlueprint, atomInterface: AtomInterface) =
    ImageItem(modifier, blueprint.content, atomInterface)

/**
 * Taps go to the previews' do-nothing interface.
 */
@Preview
@Composable
@JvmName("_access\$Preview")
internal fun PreviewImageItemA() =
    ImageItemA(Modifier, ImageItemAViewBlueprint(previewItemContent()), previewAtomInterface)
