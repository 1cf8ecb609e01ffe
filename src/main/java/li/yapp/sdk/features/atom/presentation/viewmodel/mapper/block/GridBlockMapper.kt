package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import javax.inject.Provider

class GridBlockMapper(
    private val mappers: Map<Class<*>, Provider<*>>,
    private val resources: Resources,
)
