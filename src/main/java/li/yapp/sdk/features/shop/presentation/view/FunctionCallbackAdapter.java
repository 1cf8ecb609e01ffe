package li.yapp.sdk.features.shop.presentation.view;

import ql.l_2;

/**
 * Adapts the b(Object) callback to a one-argument function and forwards the value unchanged.
 */
public final class FunctionCallbackAdapter implements vd.f {
    public final l_2 callback;

    /**
     * Only a LocationUpdateHandler is accepted here, though any l_2 is stored.
     */
    public FunctionCallbackAdapter(LocationUpdateHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void b(Object obj) {
        YLShopFragment.Companion companion = YLShopFragment.Companion;
        l_2 callback = this.callback;
        callback.invoke(obj);
    }
}
