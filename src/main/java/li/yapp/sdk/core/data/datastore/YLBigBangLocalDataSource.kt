package li.yapp.sdk.core.data.datastore

import li.yapp.sdk.config.YLDefaultManager

class YLBigBangLocalDataSource(
    private val ylDefaultManager: YLDefaultManager,
)
