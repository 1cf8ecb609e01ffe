package app.auth.ui;

import a2.d1_2;
import a2.r0_2;
import a2.t0_2;

import androidx.compose.ui.Modifier;

import h1.n3_2;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Composable body drawing the send button, enabled and coloured from view-model state.
 */
public final class SendButtonComposable extends rl.m_2 implements ql.p_2 {
    public final YLAuthViewModel viewModel;
    public final String text;

    public SendButtonComposable(String text, YLAuthViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.j composer = (h1.j) composerArg;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.q()) {
            composer.v();
        } else {
            YLAuthViewModel viewModel = this.viewModel;
            n3_2 enabledState = d1_2.C(viewModel.getSendEnabled(), composer);
            n3_2 textColorState = d1_2.C(viewModel.getSendButtonTextColor(), composer);
            n3_2 buttonColorState = d1_2.C(viewModel.getSendButtonColor(), composer);
            Modifier padding = androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.h_2.a, 0.0f, 16, 0.0f, 0.0f, 13);
            Boolean enabled = (Boolean) enabledState.getValue();
            // A null enabled state counts as disabled, so the button stays off until a value
            // arrives.
            boolean booleanValue = enabled != null ? enabled.booleanValue() : false;
            Integer textColor = (Integer) textColorState.getValue();
            // Null colours stay null so the button falls back to its default colours.
            r0_2 textColorValue = textColor != null ? new r0_2(t0_2.b(textColor.intValue())) : null;
            Integer buttonColor = (Integer) buttonColorState.getValue();
            r0_2 buttonColorValue = buttonColor != null ? new r0_2(t0_2.b(buttonColor.intValue())) : null;
            SendClickFunction onClick = new SendClickFunction(viewModel);
            BasicTextButtonKt.LargeTextButton_QG9pRTs(padding, text, textColorValue, booleanValue, null, null, buttonColorValue, null, 0.0f, 0L, null, onClick, composer, 6, 0, 1968);
        }
        return dl.p_2.a;
    }
}
