/*
 * Runs the flag reset each time the activity reaches RESUMED, cancelling an unfinished delay when
 * it drops below that state.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Throws ClassCastException unless the activity is a ComponentActivity.
 */
suspend fun permissionLauncherCoroutine(context: Activity) {
    (context as ComponentActivity).lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        permissionFlagResetCoroutine()
    }
}
