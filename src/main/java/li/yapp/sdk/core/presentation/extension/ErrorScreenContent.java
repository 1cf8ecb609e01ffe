/*
 * Compose content lambda that draws the error screen filling all available space, passing on the
 * captured error type, status code, message id and retry callback.
 */
package li.yapp.sdk.core.presentation.extension;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ErrorScreenContent extends Lambda implements Function2 {
    public final FragmentErrorViewErrorType $errorType;
    public final int $messageId;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> $onRetry;
    public final int $statusCode;

    public ErrorScreenContent(FragmentErrorViewErrorType fragmentErrorViewErrorType, int i, int i2, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        // The arity 2 given to Lambda matches the Composer and Int arguments that invoke unpacks.
        super(2);
        this.$errorType = fragmentErrorViewErrorType;
        this.$statusCode = i;
        this.$messageId = i2;
        this.$onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        // Skips the group only when the changed-flags check on the second argument passes and the
        // composer reports that it may skip; otherwise ErrorScreen is emitted again.
        if (((((Number) num).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ErrorScreenKt.ErrorScreen(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f), this.$errorType, this.$statusCode, this.$messageId, this.$onRetry, composer, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
