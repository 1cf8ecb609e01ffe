/*
 * Compose lambda that wraps the error screen in YappliTheme. It builds a composable lambda around
 * an ErrorScreenContent that carries the same error type, status code, message id and retry
 * callback, and passes that lambda to YappliTheme as its content.
 */
package li.yapp.sdk.core.presentation.extension;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ErrorScreenWithTheme extends Lambda implements Function2 {
    public final FragmentErrorViewErrorType $errorType;
    public final int $messageId;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> $onRetry;
    public final int $statusCode;

    public ErrorScreenWithTheme(FragmentErrorViewErrorType fragmentErrorViewErrorType, int i, int i2, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(2);
        this.$errorType = fragmentErrorViewErrorType;
        this.$statusCode = i;
        this.$messageId = i2;
        this.$onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        // Same skip rule as the content lambda: when skipping is allowed, neither the theme nor
        // the content is recomposed from here.
        if (((((Number) num).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new ErrorScreenContent is created on each pass with the values captured here, and
            // composableLambda wraps it before YappliTheme receives it.
            YappliThemeKt.YappliTheme(null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1494203987, true, new ErrorScreenContent(this.$errorType, this.$statusCode, this.$messageId, this.$onRetry)), composer, 48, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
