/*
 * Gives every subclass a title-less fullscreen platform theme.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** A dialog that covers the whole screen, without a title. */
open class FullScreenDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, and onCreate comes ahead of that.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }
}
