package li.yapp.sdk.config

import android.content.Context

/**
 * The app's saved settings.
 */
class YLDefaultManager(private val context: Context)
