package li.yapp.sdk.analytics

import android.content.Context
import com.google.gson.Gson
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

class YappliDataHubProxy(
    private val context: Context,
    private val gson: Gson,
    private val yappliAnalyticsDataDao: YappliAnalyticsDataDao,
)
