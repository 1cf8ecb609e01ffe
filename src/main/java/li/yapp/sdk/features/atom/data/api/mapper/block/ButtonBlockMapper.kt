/*
 * Builds a ButtonBlock from a block's button JSON. The appearance comes from the block level, and
 * only the font is taken from the button's text style. Every missing value becomes an empty or
 * zero default, so the block is always complete.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.parseColor
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock

class ButtonBlockMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
) {

    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): ButtonBlock {
        // When button is null, text is empty, icons are Uri.EMPTY, the colour is 0 and event
        // tracking is an empty map.
        val button = json.button
        // The action is never null: a missing or empty href gives Action("", ""). An icon string
        // that is present is parsed as given, even when it is empty.
        return ButtonBlock(
            appearance = layoutAppearanceMapper.block(json.appearance),
            text = button?.text.orEmpty(),
            font = layoutAppearanceMapper.buttonText(button?.textAppearance).font,
            leftIconUri = button?.leftIcon?.let(Uri::parse) ?: Uri.EMPTY,
            rightIconUri = button?.rightIcon?.let(Uri::parse) ?: Uri.EMPTY,
            buttonColor = parseColor(button?.color, 0),
            action = actionMapper.map(button?.link) ?: Action("", ""),
            eventTrackingForAction = button?.eventTracking.orEmpty(),
        )
    }
}
