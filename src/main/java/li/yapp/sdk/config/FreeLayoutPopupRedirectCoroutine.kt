/*
 * Opens a free-layout popup by ID through the launcher, and shows a no-data toast when the
 * launcher returns false.
 */
package li.yapp.sdk.config

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupLauncher

suspend fun FreeLayoutPopupRedirectCoroutine(
    launcher: FreeLayoutPopupLauncher,
    activity: FragmentActivity,
    fragment: YLBaseFragment,
    popupId: String,
) {
    if(!launcher.execute(
            activity,
            fragment,
            popupId
        )) {
        // The toast is shown on the main dispatcher because this suspend function may be running
        // on another thread.
        withContext(Dispatchers.Main) {
            Toast.makeText(activity, R.string.no_data_found, Toast.LENGTH_LONG).show()
        }
    }
}
