package li.yapp.sdk.core.data.datastore

import android.content.Context
import li.yapp.sdk.config.YLDefaultManager

class YLBigBangRemoteDataSource(
    private val context: Context,
    private val ylDefaultManager: YLDefaultManager,
)
