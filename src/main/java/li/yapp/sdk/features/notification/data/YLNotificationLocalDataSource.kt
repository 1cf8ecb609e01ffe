/*
 * Keeps the application, a YLDefaultManager and a coroutine dispatcher, all passed into its
 * constructor, as private properties.
 */
package li.yapp.sdk.features.notification.data

import android.app.Application
import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.config.YLDefaultManager

class YLNotificationLocalDataSource(
    private val application: Application,
    private val ylDefaultManager: YLDefaultManager,
    private val coroutineDispatcher: CoroutineDispatcher,
)
