package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page

import javax.inject.Provider

class BasicPageBlueprintMapper(
    private val mappers: Map<Class<*>, Provider<*>>,
)
