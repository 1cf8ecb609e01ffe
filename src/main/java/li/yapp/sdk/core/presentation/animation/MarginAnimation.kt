/*
 * Moves a view by interpolating its margins on each frame. reverse builds the opposite animation
 * with the same duration.
 */
package li.yapp.sdk.core.presentation.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * マージンを適用する独自のアニメーションを定義したクラス
 */
class MarginAnimation(
    private val view: View,
    private val startX: Int,
    private val endX: Int,
    private val startY: Int,
    private val endY: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // 補完された値を設定
        val left = (startX + (endX - startX) * interpolatedTime).toInt()
        // Example: startX 0 and endX 100 at interpolatedTime 0.5 gives left 50. toInt truncates
        // toward zero.
        val top = (startY + (endY - startY) * interpolatedTime).toInt()

        // マージンパラメータを直接変更
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // For a match_parent view, the negated right and bottom margins keep its size while it
        // shifts.
        params.setMargins(left, top, -left, -top)
        view.layoutParams = params
        view.requestLayout() // レイアウトを再配置
    }

    fun reverse(): MarginAnimation {
        return MarginAnimation(view, endX, startX, endY, startY).also {
            it.duration = this.duration
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
