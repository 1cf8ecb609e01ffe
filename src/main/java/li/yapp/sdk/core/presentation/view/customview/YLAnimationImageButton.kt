/*
 * Scales itself to 80% and back in two 80 ms steps when animateClick is called.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** An image button that shrinks briefly when pressed before its click runs. */
class YLAnimationImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageButton(context, attrs) {
    fun animateClick(then: () -> Unit) {
        // The shrink step's end action starts the grow step, so the whole press takes about 160
        // ms.
        animate().scaleX(0.8f).scaleY(0.8f).setDuration(PRESS_MS).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(PRESS_MS).start()
        }.start()
        // then runs at once, since animate() only schedules the steps.
        then()
    }

    private companion object {
        const val PRESS_MS = 80L
    }
}
