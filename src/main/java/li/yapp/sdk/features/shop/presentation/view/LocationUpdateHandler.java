/*
 * Receives a location result, which may be null, for the shop list and feeds it to the fragment's
 * view model. A null result only shows the not-found message and sets no location.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.location.Location;

import kotlin.Unit;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationUpdateHandler extends Lambda implements Function1 {
    public final YLShopFragment fragment;

    public LocationUpdateHandler(YLShopFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Location location = (Location) o;
        YLShopFragment shopFragment = this.fragment;
        if (location == null) {
            shopFragment.showMessage(li.yapp.sdk.R.string.common_message_not_found_location);
        } else {
            shopFragment.getViewModel().setLocation(location);
        }
        // Both branches reach this point, so the view model is marked finished and the cells are
        // re-rendered whether or not a location arrived.
        YLShopViewModel viewModel = this.fragment.getViewModel();
        viewModel.setFinishedGetLocation(true);
        viewModel.renderCells();
        return Unit.INSTANCE;
    }
}
