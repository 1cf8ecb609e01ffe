/*
 * Maps a block of a title with a button to its blueprint, copying both texts, their appearances,
 * the button color, the gap, the action and its tracking as they are, and spreading the block's
 * appearance over the blueprint's own background, border, margin, padding, corner radius and
 * elevation. Nothing is converted or given a default.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

class TitleButtonBlockMapper : ViewBlueprintMapper<TitleButtonBlock, TitleButtonBlockViewBlueprint> {

    override fun map(entity: TitleButtonBlock): TitleButtonBlockViewBlueprint = TitleButtonBlockViewBlueprint(
        text = entity.text,
        textAppearance = entity.textAppearance,
        buttonText = entity.buttonText,
        buttonTextAppearance = entity.buttonTextAppearance,
        buttonColor = entity.buttonColor,
        gap = entity.gap,
        buttonAction = entity.buttonAction,
        eventTrackingForButtonAction = entity.eventTrackingForButtonAction,
        background = entity.appearance.background,
        border = entity.appearance.border,
        margin = entity.appearance.margin,
        padding = entity.appearance.padding,
        cornerRadius = entity.appearance.cornerRadius,
        elevation = entity.appearance.elevation,
    )
}
