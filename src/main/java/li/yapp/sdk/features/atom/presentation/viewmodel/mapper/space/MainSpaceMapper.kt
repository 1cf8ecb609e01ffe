package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space

import javax.inject.Provider

class MainSpaceMapper(
    private val mappers: Map<Class<*>, Provider<*>>,
)
