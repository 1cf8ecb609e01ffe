/*
 * Composable body of a small full-width text button with 16 of top padding, white semi-bold text
 * and the given label. A click calls the view model's onForgetClick. Because it observes no state,
 * it only changes when its text or view model does.
 */
package app.auth.ui;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class SmallTextButtonComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final YLAuthViewModel viewModel;

    public SmallTextButtonComposable(String text, YLAuthViewModel viewModel) {
        super(2);
        this.text = text;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same width and padding helpers as the send button give both buttons matching
            // layout.
            Modifier padding = YLAuthFragment.paddingTop(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16);
            String text = this.text;
            // The text colour is fixed to platform white, not read from the view model.
            Color textColor = YLAuthFragment.color(android.graphics.Color.WHITE);
            // A new ForgetClickFunction is created each time the body runs, bound to the stored
            // view model.
            BasicTextButtonKt.SmallTextButton_QG9pRTs(padding, text, textColor, false, null, null, null, null, 0.0f, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), new ForgetClickFunction(this.viewModel), composer, 390, 6, 1016);
        }
        return kotlin.Unit.INSTANCE;
    }
}
