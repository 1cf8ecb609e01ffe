/*
 * Maps a button block to its view blueprint, copying the text, font, icons, color, action and
 * tracking as they are and spreading the block's appearance over the blueprint's own background,
 * border, margin, padding, corner radius and elevation fields.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

class ButtonBlockMapper : ViewBlueprintMapper<ButtonBlock, ButtonBlockViewBlueprint> {

    override fun map(entity: ButtonBlock): ButtonBlockViewBlueprint = ButtonBlockViewBlueprint(
        text = entity.text,
        font = entity.font,
        leftIconUri = entity.leftIconUri,
        rightIconUri = entity.rightIconUri,
        buttonColor = entity.buttonColor,
        action = entity.action,
        eventTrackingForAction = entity.eventTrackingForAction,
        background = entity.appearance.background,
        border = entity.appearance.border,
        margin = entity.appearance.margin,
        padding = entity.appearance.padding,
        cornerRadius = entity.appearance.cornerRadius,
        elevation = entity.appearance.elevation,
    )
}
