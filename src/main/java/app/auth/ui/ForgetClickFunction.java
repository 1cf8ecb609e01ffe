/*
 * Wraps the view model's onForgetClick as a no-argument function for use as a click callback. Each
 * invoke calls it on the view model given at construction and returns Unit.
 */
package app.auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class ForgetClickFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ForgetClickFunction(YLAuthViewModel viewModel) {
        // Arity 0, with the view model as the bound receiver and the method name and JVM signature
        // naming the target.
        super(0, viewModel, YLAuthViewModel.class, "onForgetClick", "onForgetClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) receiver).onForgetClick();
        return kotlin.Unit.INSTANCE;
    }
}
