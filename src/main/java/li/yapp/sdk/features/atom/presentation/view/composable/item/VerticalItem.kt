@file:JvmName("VerticalItemKt")

package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout
import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.item.ItemContent
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
fun VerticalItemA(modifier: Modifier, blueprint: VerticalItemAViewBlueprint, atomInterface: AtomInterface) =
    VerticalItem(modifier, blueprint.content, atomInterface)

@Composable
fun VerticalItemB(modifier: Modifier, blueprint: VerticalItemBViewBlueprint, atomInterface: AtomInterface) =
    VerticalItem(modifier, blueprint.content, atomInterface)

@Composable
fun VerticalItemC(modifier: Modifier, blueprint: VerticalItemCViewBlueprint, atomInterface: AtomInterface) =
    VerticalItem(modifier, blueprint.content, atomInterface)

@Composable
fun VerticalItemD(modifier: Modifier, blueprint: VerticalItemDViewBlueprint, atomInterface: AtomInterface) =
    VerticalItem(modifier, blueprint.content, atomInterface)

@Composable
fun VerticalItemE(modifier: Modifier, blueprint: VerticalItemEViewBlueprint, atomInterface: AtomInterface) =
    VerticalItem(modifier, blueprint.content, atomInterface)

/** The image above or below the texts; a tap opens the item's link when it has one. */
@Composable
internal fun VerticalItem(modifier: Modifier, content: ItemContent, atomInterface: AtomInterface) {
    val action = content.action
    val clickModifier = if (action != null) {
        Modifier.clickable { atomInterface.event(AtomInterface.Event.LinkAction(action, content.eventTracking)) }
    } else Modifier
    VerticalItemContentLayout(
        modifier.then(clickModifier),
        content.imagePosition,
        content.disclosureIndicator,
        0.dp,
        0.dp,
        { ItemImage(content) },
        { Column { content.texts.forEach { AtomText(Modifier.fillMaxWidth(), content.textAppearance, it) } } },
        content.contentsAccessories,
        content.imageAccessories,
        content.textAccessories,
    )
}

/** The item's image, or the no-image element when it has none. */
@Composable
internal fun ItemImage(content: ItemContent) {
    if (content.imageUri == Uri.EMPTY) {
        AtomNoImage(color = Color(content.imageAppearance.noImageBackgroundColor), aspectRatio = content.imageAppearance.aspectRatio)
    } else {
        AtomImage(Modifier.fillMaxWidth(), content.imageUri, content.imageAppearance)
    }
}
