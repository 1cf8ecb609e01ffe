/*
 * Handles a logout outcome as a function from Boolean: success restarts the app, and failure shows
 * a logout-error dialog with one OK button. The failure path casts the context to
 * AppCompatActivity to reach its fragment manager.
 */
package li.yapp.sdk.config

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog

class RestartOrLogoutErrorHandler constructor(
    private val context: Context,
) : (Boolean) -> Unit {
    override fun invoke(logoutSuccess: Boolean) {
        if (logoutSuccess) {
            // アプリ再起動
            YLRouter.restartApp(context)
        } else {
            // logoutに失敗した場合
            YLMessageDialog.newInstance(
                context.getString(R.string.auth_title_logout_error),
                context.getString(R.string.auth_message_logout_error),
                context.getString(android.R.string.ok),
                "",
            ).show((context as AppCompatActivity).supportFragmentManager, "")
        }
    }
}
