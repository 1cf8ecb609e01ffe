/*
 * Keeps a vertical pixel offset for a custom layout and drives it through ScrollableState. Scroll
 * deltas go to an inner ScrollableState, which clamps the offset and forces the layout to
 * remeasure. The layout must carry requiredModifier so that the remeasure handle and the
 * first-layout signal are captured. The upper bound stays unknown until full heights are reported,
 * then follows child height changes until the cache is reset.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.layout.RemeasurementModifier
import androidx.compose.ui.layout.LayoutCoordinates
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import androidx.compose.ui.layout.OnGloballyPositionedModifier

@Stable
class MainSpaceState : ScrollableState {
    private val awaitFirstLayoutModifier = AwaitFirstLayoutModifier()

    /**
     * 初回レイアウトの待機と再計測の取得のため、対象のレイアウトに付与するModifier
     */
    internal val requiredModifier: Modifier =
        awaitFirstLayoutModifier
            .then(object : RemeasurementModifier {
                override fun onRemeasurementAvailable(remeasurement: Remeasurement) {
                    remeasurementState.value = remeasurement
                }
            })

    /**
     * Pixels the content is shifted up, kept between 0 and layoutTopOffsetLimit by the scroll
     * lambda.
     */
    internal var layoutTopOffset = 0
    /**
     * Int.MAX_VALUE means the bound is unknown, so scrolling is stopped only at the top.
     */
    private var layoutTopOffsetLimit = Int.MAX_VALUE

    // スクロール量をオフセットに反映し、消費した量を返す
    private val scrollableState =
        ScrollableState {
            val oldOffset = layoutTopOffset
            // A positive delta lowers the offset. Example: offset 100, limit 300, remainder 0 and
            // delta -30.4 round to -30, giving offset 130.
            layoutTopOffset = min(max(layoutTopOffset - (scrollRemainder + it).roundToInt(), 0), layoutTopOffsetLimit)
            val realOffset = oldOffset - layoutTopOffset
            // Only a real offset change needs a new measure pass, and the handle stays null until
            // onRemeasurementAvailable runs.
            if (realOffset != 0) remeasurementState.value?.forceRemeasure()
            val oldRemainder = scrollRemainder + it
            scrollRemainder = oldRemainder - realOffset
            // Under half a pixel left means rounding alone caused the gap, so the whole delta
            // counts as consumed and the fraction (-0.4 above) carries to the next call. Otherwise
            // the clamp stopped movement: at the limit a -10 delta gives realOffset 0, so only the
            // moved part is reported.
            if (abs(scrollRemainder) < 0.5f) {
                return@ScrollableState it
            } else {
                scrollRemainder = 0f
                return@ScrollableState realOffset.toFloat()
            }
        }

    private val remeasurementState = mutableStateOf<Remeasurement?>(null)
    private var scrollRemainder = 0f
    /**
     * Holds the last accepted height per child, and weak keys drop entries once a blueprint is
     * otherwise unreferenced.
     */
    private val contentHeights = WeakHashMap<ViewBlueprint, Int>()

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        // No scroll block runs until the attached layout has been positioned once.
        awaitFirstLayoutModifier.waitForFirstLayout()
        scrollableState.scroll(scrollPriority, block)
    }

    override fun dispatchRawDelta(delta: Float) = scrollableState.dispatchRawDelta(delta)

    override val canScrollForward: Boolean
        get() = true
    override val canScrollBackward: Boolean
        get() = true

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    /**
     * 子Viewの高さの変更通知を受け取る
     *
     * - `layoutTopOffsetLimit`がMAX_VALUEでない場合のみ反映する
     * - 記録済みの高さが`oldHeight`と一致しない場合は反映しない
     */
    internal fun onContentSizeChanged(
        key: ViewBlueprint,
        oldHeight: Int,
        newHeight: Int,
    ){
        val oldViewHeight = contentHeights[key]
        // A child missing from the cache is accepted, while a recorded height that differs from
        // oldHeight marks a stale report. Example: limit 500 with a change from 200 to 260 gives
        // 560.
        if (layoutTopOffsetLimit != Int.MAX_VALUE && (oldViewHeight == null || oldViewHeight == oldHeight)) {
            layoutTopOffsetLimit = max(layoutTopOffsetLimit + newHeight - oldHeight, 0)
            contentHeights[key] = newHeight
        }
    }

    internal fun onContentsSizeFullMeasured(
        contentsHeight: Int,
        containerHeight: Int
    ) {
        layoutTopOffsetLimit = max(contentsHeight - containerHeight, 0)
    }

    /**
     * コンテンツサイズのキャッシュを破棄する
     */
    internal fun resetContentSizeCache() {
        layoutTopOffsetLimit = Int.MAX_VALUE
        contentHeights.clear()
    }

    companion object {
        /**
         * Nothing is saved, so a restored state starts at offset 0 with an unknown limit.
         */
        val Saver: Saver<MainSpaceState, *> = listSaver(
            save = { listOf<Any>() },
            restore = { MainSpaceState() }
        )
    }

    class AwaitFirstLayoutModifier : OnGloballyPositionedModifier {
        private var firstLayoutDone = false
        private var firstLayoutContinuation: Continuation<Unit>? = null

        override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
            if (!firstLayoutDone) {
                firstLayoutDone = true
                firstLayoutContinuation?.resume(Unit)
                firstLayoutContinuation = null
            }
        }

        suspend fun waitForFirstLayout() {
            if (firstLayoutDone) return
            // A later waiter replaces the stored continuation and, once resumed, resumes the
            // waiter it displaced.
            val previous = firstLayoutContinuation
            suspendCoroutine<Unit> { cont ->
                firstLayoutContinuation = cont
            }
            previous?.resume(Unit)
        }
    }

}
