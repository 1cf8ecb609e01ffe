/*
 * Runs a callback once, when this Fragment is detached. A listener on the parent FragmentManager
 * skips other fragments, unregisters itself and then calls the callback. Registering requires the
 * Fragment to be attached, because parentFragmentManager throws otherwise.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragmentがアタッチ解除された際に呼ばれるコールバック登録
 */
fun Fragment.doOnFragmentDetached(onFragmentDetached: () -> Unit) {
    // リスナーの実装
    val listener = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            // 自身とf（切り離されたFragment）が同じかどうか
            if (f == this@doOnFragmentDetached) {
                // コールバック登録の解除
                parentFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                // 処理の実行
                onFragmentDetached()
            }
        }
    }
    // コールバック登録
    parentFragmentManager.registerFragmentLifecycleCallbacks(listener, false)
}
