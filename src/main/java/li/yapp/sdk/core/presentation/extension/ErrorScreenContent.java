package li.yapp.sdk.core.presentation.extension;

import h1.j;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;

import ql.p_2;

import rl.m_2;

public final class ErrorScreenContent extends m_2 implements p_2 {
    public final FragmentErrorViewErrorType $errorType;
    public final int $messageId;
    public final ql.a_2<dl.p_2> $onRetry;
    public final int $statusCode;

    public ErrorScreenContent(FragmentErrorViewErrorType fragmentErrorViewErrorType, int i, int i2, ql.a_2<dl.p_2> function0) {
        super(2);
        this.$errorType = fragmentErrorViewErrorType;
        this.$statusCode = i;
        this.$messageId = i2;
        this.$onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        j composer = (j) obj;
        // Taking bits 0, 1 and 3 and XOR-ing with 2 gives 0 only when that masked value is exactly
        // 2, for example num = 2. The body is then skipped only if the composer also reports true
        // from q().
        if (((((Number) num).intValue() & 11) ^ 2) == 0 && composer.q()) {
            composer.v();
        } else {
            // The first argument is the fixed modifier value c, and 6 is the fixed flag passed
            // with it.
            ErrorScreenKt.ErrorScreen(androidx.compose.foundation.layout.h_2.c, this.$errorType, this.$statusCode, this.$messageId, this.$onRetry, composer, 6);
        }
        return dl.p_2.a;
    }
}
