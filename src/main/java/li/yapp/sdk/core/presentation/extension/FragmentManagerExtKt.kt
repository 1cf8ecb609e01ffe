/*
 * Turns back-stack changes of a FragmentManager into a Flow that says whether the manager holds
 * any fragments. On each change the listener reads the fragment list and sends whether it is
 * non-empty; distinctUntilChanged drops repeated values. The listener is removed when collection
 * is cancelled. Nothing is sent when collection starts, so the first value arrives only after a
 * back-stack change.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * FragmentManagerに登録したFragmentが存在しているかを確認する
 * @return 存在する場合にtrue、存在しない場合にfalseをemitするFlow
 */
fun FragmentManager.observeHasFragments(): Flow<Boolean> = callbackFlow {
    val listener = FragmentsChangedListener(this, this@observeHasFragments)
    // OnBackStackChangedListenerを登録
    this@observeHasFragments.addOnBackStackChangedListener(listener)

    awaitClose {
        // リスナー登録解除
        this@observeHasFragments.removeOnBackStackChangedListener(listener)
    }
}.distinctUntilChanged()

/**
 * BackStackChangeを検知するListener
 * @param callbackFlow 新しい値を送信するためのProducerScope
 * @param fragmentManager 監視するFragmentManager
 */
private class FragmentsChangedListener(
    private val callbackFlow: ProducerScope<Boolean>,
    private val fragmentManager: FragmentManager,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val hasFragments = fragmentManager.fragments.isNotEmpty()
        // trySend never suspends the callback; if the channel is closed or its buffer is full, the
        // value is dropped and the result is ignored.
        callbackFlow.trySend(hasFragments)
    }
}
