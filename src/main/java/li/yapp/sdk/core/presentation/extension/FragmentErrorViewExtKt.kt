/*
 * Shows and removes a Compose error screen inside a Fragment's root view or a given ViewGroup.
 * showErrorView chooses the icon, message and tap handler from the action and tags the view with
 * the binding class's qualified name. It then adds the view to fill the parent, with layout params
 * suited to FrameLayout, ConstraintLayout, RelativeLayout or LinearLayout; any other parent throws
 * IllegalStateException. hideErrorView finds the view again by that tag and removes it. For a
 * LinearLayout, show hides the visible siblings and keeps their indices in a weak map keyed by the
 * error view, so hide must get the same parent that show used.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenWithTheme
import li.yapp.sdk.databinding.ViewFragmentErrorBinding
import java.security.InvalidParameterException
import java.util.WeakHashMap

// 非表示にした子Viewのインデックスを、エラー画面Viewごとに保持する
private val hiddenChildIndices = WeakHashMap<View, List<Int>>()

/**
 * The default parent is the Fragment's root view, and InvalidParameterException is thrown when
 * that view is not a ViewGroup. Only the first view carrying the tag is found, so one call removes
 * at most one error screen.
 */
fun Fragment.hideErrorView(
    animated: Boolean = true,
    parentView: ViewGroup = (view as? ViewGroup ?: throw InvalidParameterException()),
) {
    // エラー画面Viewの取得
    val errorView = parentView.findViewWithTag<View>(ViewFragmentErrorBinding::class.qualifiedName)
    // (animated == true のとき) 遷移の実行
    if (animated) TransitionManager.beginDelayedTransition(parentView, null)
    // エラー画面Viewの削除
    parentView.removeView(errorView)
    // (親がLinearLayout のとき) 子Viewの再表示
    if (parentView is LinearLayout) {
        // remove reads and drops the entry in one step, so a second hide restores nothing.
        // Example: children A visible, B gone and C visible give stored indices [0, 2]. The error
        // view was appended at index 3, so after it is removed, 0 and 2 still point to A and C,
        // and B stays gone.
        hiddenChildIndices.remove(errorView)?.forEach {
            // The stored indices assume no child was added, removed or reordered ahead of the
            // error view since show ran; otherwise they point at different views.
            val childView: View = parentView.getChildAt(it)
            childView.apply {
                visibility = View.VISIBLE
            }
        }
    }
}

/**
 * Wraps ErrorScreenWithTheme in a ComposeView so the Compose screen can sit in a classic view
 * hierarchy. The arguments reach the composable unchanged, including the drawable id passed as
 * statusCode.
 */
private fun createErrorView(
    context: Context,
    errorType: FragmentErrorViewErrorType,
    @DrawableRes statusCode: Int,
    @StringRes messageId: Int,
    onRetry: () -> Unit,
): ComposeView {
    return ComposeView(context).apply {
        setContent {
            ErrorScreenWithTheme(
                errorType = errorType,
                statusCode = statusCode,
                messageId = messageId,
                onRetry = onRetry,
            )
        }
    }
}


/**
 * エラー画面を表示させる
 *
 * @param errorType エラー画面に表示するエラータイプ
 * @param action エラー画面に表示するアクション
 * @param animated 表示されるViewにアニメーションをつける
 * @param parentView エラー画面Viewを表示させるViewGroupオブジェクト(省略時は Fragment の view)
 * @return 作成したViewを返す
 */
fun Fragment.showErrorView(
    errorType: FragmentErrorViewErrorType,
    action: FragmentErrorViewAction,
    animated: Boolean = true,
    parentView: ViewGroup = (view as? ViewGroup ?: throw InvalidParameterException()),
): View {
    // エラー画面Viewの生成
    return createErrorView(
        context = requireContext(),
        errorType = errorType,
        statusCode = when (action) {
            is FragmentErrorViewAction.BackToTheForward -> R.drawable.ic_arrow_left
            is FragmentErrorViewAction.Reload -> R.drawable.ic_reload
        },
        messageId = when (action) {
            is FragmentErrorViewAction.BackToTheForward -> R.string.common_back_to_the_forward
            is FragmentErrorViewAction.Reload -> R.string.common_text_reload
        },
        onRetry = when (action) {
            is FragmentErrorViewAction.BackToTheForward -> {
                {
                    // Rootの子Fragmentの場合
                    val rootParentFragmentManager = (parentFragment as? YLRootFragment)?.parentFragmentManager
                    // それ以外の場合は自身のparentFragmentManager
                    val childParentFragmentManager = parentFragmentManager
                    (rootParentFragmentManager ?: childParentFragmentManager).popBackStack()
                }
            }
            is FragmentErrorViewAction.Reload -> action.onReload
        },
    ).apply {
        // Tagの登録
        tag = ViewFragmentErrorBinding::class.qualifiedName
        // (animated == true のとき) 遷移の実行
        if (animated) TransitionManager.beginDelayedTransition(parentView, null)
        // parentViewの種類からエラー画面の表示方法を切り替える
        when (parentView) {
            is FrameLayout -> {
                // The error view covers the whole frame.
                parentView.addView(this, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }

            is ConstraintLayout -> {
                // ConstraintSet refers to views by id, and a new ComposeView has none, so an id is
                // generated before the view is added and the set is cloned.
                id = View.generateViewId()
                // With MATCH_CONSTRAINT, the four edge connections below decide the size.
                parentView.addView(this, ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT))
                ConstraintSet().apply {
                    // clone must come after addView because it copies the constraints of every
                    // current child, including the new view. That way applyTo keeps the siblings'
                    // layout and only adds the four edge links.
                    clone(parentView)
                    // The view is pinned to every parent edge.
                    connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    applyTo(parentView)
                }
            }

            is RelativeLayout -> {
                // MATCH_PARENT already makes the view fill the parent; the four align rules also
                // pin each edge to the parent's edge.
                parentView.addView(
                    this,
                    RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_START)
                        addRule(RelativeLayout.ALIGN_PARENT_END)
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    },
                )
            }

            is LinearLayout -> {
                // 画面上に表示されている子Viewを取得する
                val visibleViews = parentView.children.filter { it.visibility == View.VISIBLE }.toList()
                // 子Viewを非表示
                visibleViews.forEach {
                    // GONE, unlike INVISIBLE, gives up the sibling's space. In a vertical parent
                    // the error view gets width MATCH_PARENT, height 0 and weight 1, so it takes
                    // all the remaining height, which is the whole parent. A horizontal parent
                    // swaps width and height.
                    it.visibility = View.GONE
                }
                // 非表示にした子Viewの保持
                hiddenChildIndices[this] = visibleViews.map { parentView.indexOfChild(it) }
                // エラー画面Viewは、親が縦向きなら横幅を、横向きなら縦幅を最大にする
                parentView.addView(
                    this,
                    LinearLayout.LayoutParams(
                        if (parentView.orientation == LinearLayout.VERTICAL) MATCH_PARENT else 0,
                        if (parentView.orientation == LinearLayout.HORIZONTAL) MATCH_PARENT else 0,
                        1f,
                    ),
                )
            }

            else -> error("未対応のViewです")
        }
    }
}
