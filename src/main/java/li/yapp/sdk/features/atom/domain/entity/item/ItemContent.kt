package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/** What an item shows: its image ([Uri.EMPTY]: none), its texts, and the link a tap opens (null: none). */
data class ItemContent(
    val imageUri: Uri,
    val imageAppearance: Image,
    val imagePosition: VerticalItemImagePosition,
    val texts: List<String>,
    val textAppearance: Text,
    val action: Action?,
    val eventTracking: Map<String, String>,
    val disclosureIndicator: DisclosureIndicatorAppearance,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    /** Horizontal items: the image's side and its share of the item's width. */
    val horizontalImagePosition: HorizontalItemImagePosition = HorizontalItemImagePosition.START,
    val imageWidthFraction: Float = 0.4f,
    /** Card items: where the texts sit on the image, and the gradient under them. */
    val textPosition: VerticalAlignment = VerticalAlignment.Bottom,
    val overlayColor: OverlayColor = OverlayColor(0, 0),
)
