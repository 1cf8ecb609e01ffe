package app.auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Zero-argument function that calls onForgetClick on the bound view model.
 */
public final class ForgetClickFunction extends rl.j implements ql.a_2 {
    public ForgetClickFunction(YLAuthViewModel viewModel) {
        super(0, viewModel, YLAuthViewModel.class, "onForgetClick", "onForgetClick()V");
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) e).onForgetClick();
        return dl.p_2.a;
    }
}
