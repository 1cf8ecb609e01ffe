package li.yapp.sdk.core.presentation.extension;

import h1.j;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;

import ql.p_2;

import rl.m_2;

public final class ErrorScreenWithTheme extends m_2 implements p_2 {
    public final FragmentErrorViewErrorType $errorType;
    public final int $messageId;
    public final ql.a_2<dl.p_2> $onRetry;
    public final int $statusCode;

    public ErrorScreenWithTheme(FragmentErrorViewErrorType fragmentErrorViewErrorType, int i, int i2, ql.a_2<dl.p_2> function0) {
        super(2);
        this.$errorType = fragmentErrorViewErrorType;
        this.$statusCode = i;
        this.$messageId = i2;
        this.$onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        j composer = (j) obj;
        // This uses the same skip check as ErrorScreenContent: the masked value must be exactly 2
        // and q() must be true.
        if (((((Number) num).intValue() & 11) ^ 2) == 0 && composer.q()) {
            composer.v();
        } else {
            // ErrorScreenContent is wrapped with the key -1494203987 and placed inside the theme.
            // The null first argument and 48, 1 are fixed values for this call.
            YappliThemeKt.YappliTheme(null, p1.b_2.b(composer, -1494203987, new ErrorScreenContent(this.$errorType, this.$statusCode, this.$messageId, this.$onRetry)), composer, 48, 1);
        }
        return dl.p_2.a;
    }
}
