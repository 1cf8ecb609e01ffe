package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.model.api.YLService

class ScrollMenuRemoteDataSource(
    private val ylService: YLService,
)
