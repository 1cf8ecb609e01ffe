package li.yapp.sdk.core.presentation.view.customview

import android.view.View

/** A click on the button that runs [action] after its press animation. */
fun YLAnimationImageButton.setOnAnimationClick(action: (View) -> Unit) =
    setOnAnimationClick(this, View.OnClickListener { action(it) })
