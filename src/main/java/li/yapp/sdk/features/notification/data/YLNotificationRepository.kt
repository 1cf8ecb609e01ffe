/*
 * Combines the notification remote and local data sources with the application, all supplied
 * through its constructor.
 */
package li.yapp.sdk.features.notification.data

import android.app.Application

class YLNotificationRepository(
    private val ylNotificationRemoteDataSource: YLNotificationRemoteDataSource,
    private val ylNotificationLocalDataSource: YLNotificationLocalDataSource,
    private val application: Application,
)
