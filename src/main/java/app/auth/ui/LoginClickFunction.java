package app.auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Zero-argument function that calls onLoginClick on the bound view model.
 */
public final class LoginClickFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public LoginClickFunction(YLAuthViewModel viewModel) {
        super(0, viewModel, YLAuthViewModel.class, "onLoginClick", "onLoginClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) receiver).onLoginClick();
        return kotlin.Unit.INSTANCE;
    }
}
