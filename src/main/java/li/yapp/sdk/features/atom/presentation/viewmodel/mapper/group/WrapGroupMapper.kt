package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import javax.inject.Provider

class WrapGroupMapper(
    private val mappers: Map<Class<*>, Provider<*>>,
)
