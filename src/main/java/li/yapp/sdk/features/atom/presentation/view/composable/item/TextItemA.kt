/*
 * Draws text item A through the shared TextItem, with a preview built on the sample content.
 */
@file:JvmName("TextItemAKt")

package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Only the blueprint's content is read.
 */
@Composable
fun TextItemA(modifier: Modifier, blueprint: TextItemAViewBlueprint, atomInterface: AtomInterface) =
    TextItem(modifier, blueprint.content, atomInterface)

/**
 * Taps go to the previews' do-nothing interface.
 */
@Preview
@Composable
@JvmName("_access\$Preview")
internal fun PreviewTextItemA() =
    TextItemA(Modifier, TextItemAViewBlueprint(previewItemContent()), previewAtomInterface)
