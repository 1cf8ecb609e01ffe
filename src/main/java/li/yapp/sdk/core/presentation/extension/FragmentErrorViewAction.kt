package li.yapp.sdk.core.presentation.extension

/**
 * エラー画面に表示させるボタンの種類を定義
 *
 * @property BackToTheForward 戻るボタンを表示します
 * @property Reload 再読み込みボタンを表示します
 */
sealed class FragmentErrorViewAction {
    /**
     * Tapping this button pops the back stack rather than calling back into the caller.
     */
    object BackToTheForward : FragmentErrorViewAction()

    /**
     * Because this is a data class, two Reload actions are equal only when they hold the same
     * lambda instance.
     */
    data class Reload(val onReload: /* Reload がタップされたときに呼び出される */ () -> Unit) :
        FragmentErrorViewAction()
}
