/*
 * Holds the app's resources and saved settings for the analytics proxy; it declares no members.
 */
package li.yapp.sdk.analytics

import android.content.res.Resources
import li.yapp.sdk.config.YLDefaultManager

class FirebaseAnalyticsProxy(
    private val resources: Resources,
    private val ylDefaultManager: YLDefaultManager,
)
