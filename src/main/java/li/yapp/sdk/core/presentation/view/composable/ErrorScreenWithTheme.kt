/*
 * Builds the error view's content lambda from the four arguments and runs it inside the current
 * composition.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.ErrorScreenWithTheme as ErrorScreenWithThemeLambda

/**
 * The error view's content: [ErrorScreen] filling the view inside the app theme, with the action
 * button's icon [statusCode] and label [messageId]. Draws through the compiled content lambda
 * [ErrorScreenWithThemeLambda] of the error view.
 */
@Composable
fun ErrorScreenWithTheme(
    errorType: FragmentErrorViewErrorType,
    @DrawableRes statusCode: Int,
    @StringRes messageId: Int,
    onRetry: () -> Unit,
) {
    // Keyed on every argument, so the lambda is rebuilt only when one of them changes, including
    // when onRetry is a new instance.
    val content = remember(errorType, statusCode, messageId, onRetry) {
        ErrorScreenWithThemeLambda(errorType, statusCode, messageId, onRetry)
    }
    // Runs the lambda with this composition's composer, so its content joins the caller's layout.
    content.invoke(currentComposer, 0)
}
