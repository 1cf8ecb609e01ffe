package li.yapp.sdk.features.atom.data

import li.yapp.sdk.model.api.YLService

class AtomDataRemoteDataSource(
    private val ylService: YLService,
)
