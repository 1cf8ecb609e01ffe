package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** The tag under which the activity's progress (loading) dialog is shown. */
const val PROGRESS_DIALOG_TAG = "progress_dialog"

/** Closes the activity's progress dialog, if one is shown. */
fun FragmentActivity.hideProgressDialog() {
    (supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
}

/** Whether the soft keyboard is shown over this activity's window. */
fun Activity.isSoftKeyboardShown(): Boolean =
    ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true
