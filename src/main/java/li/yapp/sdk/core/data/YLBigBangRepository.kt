package li.yapp.sdk.core.data

import android.content.Context
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource

class YLBigBangRepository(
    private val context: Context,
    private val ylBigBangLocalDataSource: YLBigBangLocalDataSource,
    private val ylBigBangRemoteDataSource: YLBigBangRemoteDataSource,
)
