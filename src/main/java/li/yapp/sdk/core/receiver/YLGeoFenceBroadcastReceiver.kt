/*
 * onReceive takes the Hilt component from the application context and has it inject notifier and
 * applicationCoroutineScope into this receiver; the intent is not read.
 */
package li.yapp.sdk.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.notification.YLNotifier

/**
 * Receives the geofence transitions of the location services.
 */
class YLGeoFenceBroadcastReceiver : BroadcastReceiver() {

    /**
     * Set by injection at the start of onReceive; reading it earlier throws.
     */
    lateinit var applicationCoroutineScope: CoroutineScope

    lateinit var notifier: YLNotifier

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>)
            .generatedComponent()
            .let { (it as YLGeoFenceBroadcastReceiver_GeneratedInjector).injectYLGeoFenceBroadcastReceiver(this) }
    }
}
