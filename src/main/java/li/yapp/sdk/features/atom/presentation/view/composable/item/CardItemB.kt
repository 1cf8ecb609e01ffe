/*
 * Draws card item B as the shared CardItem, with a preview built on the sample content.
 */
@file:JvmName("CardItemBKt")

package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Only the blueprint's content is read.
 */
@Composable
fun CardItemB(modifier: Modifier, blueprint: CardItemBViewBlueprint, atomInterface: AtomInterface) =
    CardItem(modifier, blueprint.content, atomInterface)

/**
 * Taps go to the previews' do-nothing interface.
 */
@Preview
@Composable
@JvmName("_access\$Preview")
internal fun PreviewCardItemB() =
    CardItemB(Modifier, CardItemBViewBlueprint(previewItemContent()), previewAtomInterface)
