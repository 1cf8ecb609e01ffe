/*
 * Observer that hides the progress dialog when its lifecycle owner is destroyed; owners that are
 * not a FragmentActivity are ignored.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 破棄時にプログレスダイアログを消す
 */
private object LifecycleObserverForLoadingDialogFragmentDismiss : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        val activity = owner as? FragmentActivity ?: return
        activity.hideProgressDialog()
    }
}
