package li.yapp.sdk.features.shop.presentation.view;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the onSuccess(Object) callback to a one-argument function and forwards the value unchanged.
 */
public final class FunctionCallbackAdapter implements com.google.android.gms.tasks.OnSuccessListener {
    public final Function1 callback;

    /**
     * Only a LocationUpdateHandler is accepted here, though any Function1 is stored.
     */
    public FunctionCallbackAdapter(LocationUpdateHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 callback = this.callback;
        callback.invoke(obj);
    }
}
