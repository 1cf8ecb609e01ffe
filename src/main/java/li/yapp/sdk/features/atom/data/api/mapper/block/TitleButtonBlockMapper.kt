/*
 * Maps a title-with-button block's JSON to a TitleButtonBlock, reading the heading from the block
 * and everything about the button from its optional button object.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.data.api.mapper.parseColor
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock

import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class TitleButtonBlockMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
) {

    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): TitleButtonBlock {
        // With no button object, every button field falls back: empty text, the button text style
        // for null, a colour from parseColor with 0 passed, an 8 dp gap, an Action equal to
        // Action.EMPTY and no event tracking.
        val button = json.button
        return TitleButtonBlock(
            appearance = layoutAppearanceMapper.block(json.appearance),
            text = json.text.orEmpty(),
            textAppearance = layoutAppearanceMapper.text(json.textAppearance),
            buttonText = button?.text.orEmpty(),
            buttonTextAppearance = layoutAppearanceMapper.buttonText(button?.textAppearance),
            buttonColor = parseColor(button?.color, 0),
            gap = (button?.gap ?: 8f).dp,
            buttonAction = actionMapper.map(button?.link) ?: Action("", ""),
            eventTrackingForButtonAction = button?.eventTracking.orEmpty(),
        )
    }
}
