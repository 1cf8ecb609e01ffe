/*
 * Composable body of the login button. It observes the view model's login text colour and button
 * colour as Compose state, converts the non-null values to Color, and renders a full-width large
 * text button with the given text. The button's click calls onLoginClick through
 * LoginClickFunction. When the composer reports nothing changed, the whole group is skipped.
 */
package app.auth.ui;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.State;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class LoginButtonComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final YLAuthViewModel viewModel;
    public final String text;

    public LoginButtonComposable(String text, YLAuthViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            YLAuthViewModel viewModel = this.viewModel;
            // observeAsState subscribes during composition, so a later change to either LiveData
            // triggers recomposition. Until a value is set, the state holds null.
            State textColorState = LiveDataAdapterKt.observeAsState(viewModel.getLoginButtonTextColor(), composer, 8);
            State buttonColorState = LiveDataAdapterKt.observeAsState(viewModel.getLoginButtonColor(), composer, 8);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            String text = this.text;
            Integer textColor = (Integer) textColorState.getValue();
            // A null colour stays null rather than being converted, and is passed on to the button
            // that way.
            Color textColorValue = textColor != null ? YLAuthFragment.color(textColor.intValue()) : null;
            Integer buttonColor = (Integer) buttonColorState.getValue();
            Color buttonColorValue = buttonColor != null ? YLAuthFragment.color(buttonColor.intValue()) : null;
            // A fresh click function bound to the same view model is created on every composition
            // that is not skipped.
            BasicTextButtonKt.LargeTextButton_QG9pRTs(fillMaxWidth, text, textColorValue, false, null, null, buttonColorValue, null, 0.0f, 0L, null, new LoginClickFunction(viewModel), composer, 6, 0, 1976);
        }
        return kotlin.Unit.INSTANCE;
    }
}
