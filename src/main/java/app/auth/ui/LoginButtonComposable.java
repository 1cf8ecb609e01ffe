package app.auth.ui;

import a2.d1_2;
import a2.r0_2;
import a2.t0_2;

import androidx.compose.foundation.layout.FillElement;

import h1.n3_2;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Composable body drawing the full-width login button with colours from the view model.
 */
public final class LoginButtonComposable extends rl.m_2 implements ql.p_2 {
    public final YLAuthViewModel viewModel;
    public final String text;

    public LoginButtonComposable(String text, YLAuthViewModel viewModel) {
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
            n3_2 textColorState = d1_2.C(viewModel.getLoginButtonTextColor(), composer);
            n3_2 buttonColorState = d1_2.C(viewModel.getLoginButtonColor(), composer);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.h_2.a;
            String text = this.text;
            Integer textColor = (Integer) textColorState.getValue();
            // A null colour stays null, which leaves the button's own default colour in use.
            r0_2 textColorValue = textColor != null ? new r0_2(t0_2.b(textColor.intValue())) : null;
            Integer buttonColor = (Integer) buttonColorState.getValue();
            r0_2 buttonColorValue = buttonColor != null ? new r0_2(t0_2.b(buttonColor.intValue())) : null;
            // Bound to the login click handler; the enabled flag is passed as false here.
            BasicTextButtonKt.LargeTextButton_QG9pRTs(fillMaxWidth, text, textColorValue, false, null, null, buttonColorValue, null, 0.0f, 0L, null, new LoginClickFunction(viewModel), composer, 6, 0, 1976);
        }
        return dl.p_2.a;
    }
}
