/*
 * Binds the view model's onSendClick as a zero-argument function. Invoking it calls that method on
 * the receiver given at construction and returns Unit.
 */
package app.auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class SendClickFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public SendClickFunction(YLAuthViewModel viewModel) {
        // Records the receiver, owner class, method name and JVM signature of the target method,
        // with arity 0.
        super(0, viewModel, YLAuthViewModel.class, "onSendClick", "onSendClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) receiver).onSendClick();
        return kotlin.Unit.INSTANCE;
    }
}
