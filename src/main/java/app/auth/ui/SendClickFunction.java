package app.auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Zero-argument function that calls onSendClick on the bound view model.
 */
public final class SendClickFunction extends rl.j implements ql.a_2 {
    public SendClickFunction(YLAuthViewModel viewModel) {
        super(0, viewModel, YLAuthViewModel.class, "onSendClick", "onSendClick()V");
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) e).onSendClick();
        return dl.p_2.a;
    }
}
