package app.auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Zero-argument function that calls onLoginClick on the bound view model.
 */
public final class LoginClickFunction extends rl.j implements ql.a_2 {
    public LoginClickFunction(YLAuthViewModel viewModel) {
        super(0, viewModel, YLAuthViewModel.class, "onLoginClick", "onLoginClick()V");
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) e).onLoginClick();
        return dl.p_2.a;
    }
}
