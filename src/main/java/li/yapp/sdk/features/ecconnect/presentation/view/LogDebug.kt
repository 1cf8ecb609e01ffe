/*
 * Thin wrapper over Android's debug log for code in this package.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.util.Log

/** Writes [message] to the debug log under [tag]. */
internal fun logDebug(tag: String?, message: String) {
    Log.d(tag, message)
}
