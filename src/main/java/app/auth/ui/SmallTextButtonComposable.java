package app.auth.ui;

import a2.r0_2;

import androidx.compose.ui.Modifier;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Composable body for the small forget button with a 16 top padding and a fixed text colour.
 */
public final class SmallTextButtonComposable extends rl.m_2 implements ql.p_2 {
    public final String text;
    public final YLAuthViewModel viewModel;

    public SmallTextButtonComposable(String text, YLAuthViewModel viewModel) {
        super(2);
        this.text = text;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.j composer = (h1.j) composerArg;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.q()) {
            composer.v();
        } else {
            Modifier padding = androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.h_2.a, 0.0f, 16, 0.0f, 0.0f, 13);
            String text = this.text;
            long textColor = r0_2.f;
            BasicTextButtonKt.SmallTextButton_QG9pRTs(padding, text, new r0_2(textColor), false, null, null, null, null, 0.0f, 0L, a3.q_2.f, new ForgetClickFunction(this.viewModel), composer, 390, 6, 1016);
        }
        return dl.p_2.a;
    }
}
