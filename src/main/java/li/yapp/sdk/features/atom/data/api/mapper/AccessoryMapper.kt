/*
 * Turns an item's accessory JSON into Accessory elements for one area and one set of allowed
 * places. Only size, background colour, text and the given text style come from the input. Source
 * and propagation rects, the border, radius and rotation are always empty or zero, and the
 * vertical alignment is always Center.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

class AccessoryMapper {

    /** The accessories of [area] whose place is one of [places] ("top_left" is TopLeft). */
    fun <P : AccessoryAppearance.Position> map(
        json: List<AtomLayoutJSON.Layout.Page.Space.Group.Block.Item.Accessory>?,
        area: String,
        places: List<P>,
        text: Text,
    ): List<Accessory<P>> = json.orEmpty().filter { it.area == area }.mapIndexedNotNull { index, accessory ->
        val name = accessory.position.orEmpty().split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
        // A place matches only when its toString equals the built name. An accessory with no
        // matching place, or with no position at all, is dropped.
        val position = places.firstOrNull { it.toString() == name } ?: return@mapIndexedNotNull null
        // The id is the area plus the index within the area-filtered list, for example "image0". A
        // dropped accessory still uses up its index, so ids can skip numbers.
        Accessory(
            appearance = AccessoryAppearance(
                position = position,
                size = SizeDp((accessory.width ?: 40f).dp, (accessory.height ?: 20f).dp),
                imageSourceRect = RectDp.EMPTY,
                propagationRect = RectDp.EMPTY,
                background = Background(parseColor(accessory.backgroundColor, 0)),
                border = Border(0, RectDp.EMPTY),
                cornerRadius = 0.dp,
                rotation = 0.dp,
                text = text,
                verticalAlignment = VerticalAlignment.Center,
            ),
            id = "$area$index",
            text = accessory.text.orEmpty(),
        )
    }
}
