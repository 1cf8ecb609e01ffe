package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper

class CheckinRepository(
    private val checkinRemoteDataSource: CheckinRemoteDataSource,
    private val checkinMapper: CheckinMapper,
)
