/*
 * Observer whose type selects one of two roles. With type 0, a Boolean value enables or dims the
 * register button. With any other type, a List value refreshes the shop map fragment's adapter,
 * the current page and the selection, and then the map.
 */
package app.shop;

import androidx.lifecycle.Observer;

import java.util.List;

import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDataObserver implements Observer {
    /**
     * With 0, target must be an ItemForm2ListFooterBinding and values Booleans. Any other number
     * needs a YLShopMapFragment and Lists; a mismatch fails at the cast with a ClassCastException.
     */
    public final int type;
    public final Object target;

    public ShopDataObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                ItemForm2ListFooterBinding viewBinding = (ItemForm2ListFooterBinding) target;
                // A null value fails here on unboxing.
                boolean isEnabledRegisterButton = (Boolean) value;

                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");

                viewBinding.btnRegister.setEnabled(isEnabledRegisterButton);
                // For example, false disables the button and shows it at 20% opacity.
                viewBinding.btnRegister.setAlpha(isEnabledRegisterButton ? 1.0f : 0.2f);
                break;
            }
            default: {
                YLShopMapFragment this$0 = (YLShopMapFragment) target;
                List listItems = (List) value;

                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // A null list skips the adapter step, but the map refresh below still runs.
                if (listItems != null) {
                    YLShopMapFragment.MyAdapter adapter = this$0.adapter;
                    if (adapter != null) {
                        adapter.setListItems(listItems);
                        adapter.notifyDataSetChanged();

                        FragmentShopMapBinding binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The page index is set only after notifyDataSetChanged, so it refers to
                        // the new items.
                        binding.shopList.setCurrentItem(this$0.getViewModel().getCurrentIndex());

                        YLShopDetailData currentCell = this$0.getViewModel().getCurrentCell();
                        // Selection happens only in Map transition mode with a current cell. A
                        // resumed fragment selects at once; otherwise the update is scheduled.
                        if (currentCell != null && this$0.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                            if (this$0.isResumed()) {
                                this$0.selectShop(currentCell.getId(), true);
                            } else {
                                this$0.scheduleMapUpdate();
                            }
                        }
                    }
                }

                // The map refresh runs whether or not a list arrived, but needs both map and
                // mapMarkers.
                if (this$0.map != null && this$0.mapMarkers != null) {
                    this$0.refreshMap();
                }
                break;
            }
        }
    }
}
