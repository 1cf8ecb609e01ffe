/*
 * Opens a server-defined popup over a screen. execute checks that the popup exists, then on the
 * main thread shows a YLFreeLayoutDialog for its layout path. popupIdOf pulls the id out of an app
 * link so that callers can decide whether to launch one. The check runs on the caller's
 * dispatcher; only showing the dialog switches to Main.
 */
package li.yapp.sdk.features.freelayout.view

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.freelayout.domain.usecase.FreeLayoutPopupUseCase
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog

class FreeLayoutPopupLauncher(
    private val freeLayoutPopupUseCase: FreeLayoutPopupUseCase,
) {
    /** Opens the free-layout popup [popupId] above [fragment]; false when the server has no such popup. */
    suspend fun execute(activity: FragmentActivity, fragment: YLBaseFragment, popupId: String): Boolean {
        // Returns before touching any UI when the check fails, so the caller can handle the link
        // another way.
        if (!freeLayoutPopupUseCase.hasPopup(popupId)) return false
        withContext(Dispatchers.Main) {
            // A fragment that is not added has no usable child manager, so the dialog goes to the
            // activity instead.
            val manager = if (fragment.isAdded) fragment.childFragmentManager else activity.supportFragmentManager
            YLFreeLayoutDialog.newInstance(freeLayoutPopupUseCase.popupUrl(popupId)).show(manager, YLFreeLayoutDialog.TAG)
        }
        return true
    }

    companion object {
        /** The popup id of an app link popup/<id>, else null. */
        fun popupIdOf(context: Context, href: String): String? {
            val uri = Uri.parse(href)
            // Example: an href whose YLUri is isYappli with path /popup/abc gives abc. /popup
            // alone gives null, as does any link whose first segment isn't popup.
            if (!YLUri(context, href).isYappli || uri.pathSegments.firstOrNull() != "popup") return null
            return uri.pathSegments.getOrNull(1)
        }
    }
}
