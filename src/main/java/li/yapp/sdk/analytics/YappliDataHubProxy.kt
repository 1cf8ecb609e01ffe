/*
 * Keeps what the data hub needs (a context, Gson and the analytics DAO) and nests the WorkManager
 * worker, which receives the proxy as a dependency.
 */
package li.yapp.sdk.analytics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

class YappliDataHubProxy(
    private val context: Context,
    private val gson: Gson,
    private val yappliAnalyticsDataDao: YappliAnalyticsDataDao,
) {
    /** The background job of the data hub; WorkManager builds it through the app's worker factory. */
    class Worker(
        context: Context,
        parameters: WorkerParameters,
        private val proxy: YappliDataHubProxy,
    ) : CoroutineWorker(context, parameters) {
        /**
         * Returns success at once, so WorkManager neither retries the work nor reports a failure.
         */
        override suspend fun doWork(): Result = Result.success()
    }
}
