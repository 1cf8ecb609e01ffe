/*
 * Maps a carousel block to its blueprint, sending each item through the class-keyed mapper table
 * and copying the carousel settings and the block's general appearance field by field.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.mapEntity

import android.content.res.Resources
import javax.inject.Provider

/**
 * Items whose class has no mapper are dropped, so the carousel can hold fewer items than the
 * entity, or none. The content sits in a MutableStateFlow whose value can be replaced after
 * mapping, and itemWidthFractionHint keeps the entity's fraction as a plain value as well.
 */
class CarouselBlockMapper(
    private val mappers: Map<Class<*>, Provider<*>>,
    private val resources: Resources,
) : ViewBlueprintMapper<CarouselBlock, CarouselBlockViewBlueprint> {

    /** The carousel with its items, each through the mapper of its class. */
    override fun map(entity: CarouselBlock): CarouselBlockViewBlueprint = CarouselBlockViewBlueprint(
        content = MutableStateFlow(
            CarouselBlockViewBlueprint.Content(
                items = entity.items.mapNotNull { mappers.mapEntity<ViewBlueprint>(it) },
                itemWidthFraction = entity.itemWidthFraction,
            ),
        ),
        loopEnabled = entity.carouselAppearance.loopEnabled,
        itemDividerWidth = entity.carouselAppearance.itemDividerWidth,
        animationSettings = entity.carouselAppearance.animationSettings,
        paginationControl = entity.carouselAppearance.paginationControl,
        indicator = entity.carouselAppearance.indicator,
        background = entity.appearance.background,
        border = entity.appearance.border,
        margin = entity.appearance.margin,
        padding = entity.appearance.padding,
        cornerRadius = entity.appearance.cornerRadius,
        elevation = entity.appearance.elevation,
        itemWidthFractionHint = entity.itemWidthFraction,
    )
}
