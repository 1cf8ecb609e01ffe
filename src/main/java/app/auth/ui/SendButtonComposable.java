/*
 * Composable body of the send button. It observes the view model's send-enabled flag, text colour
 * and button colour, and renders a full-width large text button with 16 of top padding. The
 * button's click calls onSendClick through SendClickFunction. The whole group is skipped when
 * nothing changed and the composer allows skipping.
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

public final class SendButtonComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final YLAuthViewModel viewModel;
    public final String text;

    public SendButtonComposable(String text, YLAuthViewModel viewModel) {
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
            // Three LiveData values are observed, so a change to any of them recomposes this
            // button.
            State enabledState = LiveDataAdapterKt.observeAsState(viewModel.getSendEnabled(), composer, 8);
            State textColorState = LiveDataAdapterKt.observeAsState(viewModel.getSendButtonTextColor(), composer, 8);
            State buttonColorState = LiveDataAdapterKt.observeAsState(viewModel.getSendButtonColor(), composer, 8);
            // Fills the available width first, then adds the top padding through the fragment
            // helper.
            Modifier padding = YLAuthFragment.paddingTop(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16);
            Boolean enabled = (Boolean) enabledState.getValue();
            // Until the enabled LiveData has a value, the button is rendered disabled.
            boolean booleanValue = enabled != null ? enabled.booleanValue() : false;
            Integer textColor = (Integer) textColorState.getValue();
            // A null colour is passed on as null instead of being converted.
            Color textColorValue = textColor != null ? YLAuthFragment.color(textColor.intValue()) : null;
            Integer buttonColor = (Integer) buttonColorState.getValue();
            Color buttonColorValue = buttonColor != null ? YLAuthFragment.color(buttonColor.intValue()) : null;
            SendClickFunction onClick = new SendClickFunction(viewModel);
            // The observed enabled flag is passed here, so the button's enabled state follows the
            // view model.
            BasicTextButtonKt.LargeTextButton_QG9pRTs(padding, text, textColorValue, booleanValue, null, null, buttonColorValue, null, 0.0f, 0L, null, onClick, composer, 6, 0, 1968);
        }
        return kotlin.Unit.INSTANCE;
    }
}
