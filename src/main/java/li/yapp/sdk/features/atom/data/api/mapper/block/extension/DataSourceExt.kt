/*
 * Works out which optional runtime parameter types a block's data source needs, based on its
 * flags.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block.extension

import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/**
 * Holds CurrentLocation's class only when useGeolocation is true; otherwise takeIf yields null,
 * which listOfNotNull drops, leaving an empty list.
 */
internal val AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource.optionalParameters: List<KClass<out RuntimeParameter>>
    get() = listOfNotNull(
        RuntimeParameter.CurrentLocation::class.takeIf { useGeolocation })
