package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper

class ScrollMenuDataRepository(
    private val scrollMenuRemoteDataSource: ScrollMenuRemoteDataSource,
    private val scrollMenuDataMapper: ScrollMenuDataMapper,
)
