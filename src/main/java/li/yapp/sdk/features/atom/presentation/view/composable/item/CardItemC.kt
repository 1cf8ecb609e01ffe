/*
 * Draws card item C as the shared CardItem, with a preview built on the sample content.
 */
@file:JvmName("CardItemCKt")

package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Only the blueprint's content is read.
 */
@Composable
fun CardItemC(modifier: Modifier, blueprint: CardItemCViewBlueprint, atomInterface: AtomInterface) =
    CardItem(modifier, blueprint.content, atomInterface)

/**
 * Taps go to the previews' do-nothing interface.
 */
@Preview
@Composable
@JvmName("_access\$Preview")
internal fun PreviewCardItemC() =
    CardItemC(Modifier, CardItemCViewBlueprint(previewItemContent()), previewAtomInterface)
