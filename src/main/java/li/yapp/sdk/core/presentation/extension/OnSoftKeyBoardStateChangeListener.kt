/*
 * Turns layout passes of an Activity's view tree into keyboard open and close events. onOpened or
 * onClosed is called only when isSoftKeyboardShown differs from the last state seen. The last
 * state starts as null, so the first pass always fires one of the two.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.ViewTreeObserver

/**
 * キーボード表示/非表示のリスナー
 */
abstract class OnSoftKeyBoardStateChangeListener(
    private val activity: Activity
) : ViewTreeObserver.OnGlobalLayoutListener {
    // 最後にSoftkeyboardが表示されていたかを判断
    private var lastKeyboardShown: Boolean? = null

    override fun onGlobalLayout() {
        val currentKeyboardShown = activity.isSoftKeyboardShown()

        if (currentKeyboardShown == lastKeyboardShown) {
            return
        }

        if (currentKeyboardShown) {
            onOpened()
        } else {
            onClosed()
        }

        lastKeyboardShown = currentKeyboardShown
    }

    /**
     * キーボードが閉じられたときの処理
     */
    open fun onClosed() {}

    open fun onOpened() {}
}
