/*
 * Maps a title block to its blueprint field by field: the text and text appearance as they are,
 * and the block's appearance spread over the blueprint's background, border, margin, padding,
 * corner radius and elevation.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

class TitleBlockMapper : ViewBlueprintMapper<TitleBlock, TitleBlockViewBlueprint> {

    override fun map(entity: TitleBlock): TitleBlockViewBlueprint = TitleBlockViewBlueprint(
        text = entity.text,
        textAppearance = entity.textAppearance,
        background = entity.appearance.background,
        border = entity.appearance.border,
        margin = entity.appearance.margin,
        padding = entity.appearance.padding,
        cornerRadius = entity.appearance.cornerRadius,
        elevation = entity.appearance.elevation,
    )
}
