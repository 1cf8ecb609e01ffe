/*
 * Drives each frame of the shop list slide animation. The animated fraction moves the list and
 * changes the map's bottom padding in step, so the map's visible area follows the list. The new
 * padding is stored on the fragment even while no map exists yet.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.animation.ValueAnimator;
import android.os.RemoteException;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import stub.maps.MapStandIn;

public final class ShopListAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLShopMapFragment fragment;
    public final ViewPager shopList;
    public final int translationRange;

    public ShopListAnimationListener(ViewPager shopList, int translationRange, YLShopMapFragment fragment) {
        this.shopList = shopList;
        this.translationRange = translationRange;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLShopMapFragment shopMapFragment = this.fragment;
        // The animated value is read through its string form, so it must print as a float. For
        // example, value 0.25 with translationRange 300 and shopListHeight 200 gives translationY
        // 75 and bottom padding (int)(0.75 * 200) = 150. At 1 the padding is 0.
        float parseFloat = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
        View view = this.shopList;
        view.setTranslationY(this.translationRange * parseFloat);
        int mapBottomPadding = shopMapFragment.mapBottomPadding = (int) ((1 - parseFloat) * shopMapFragment.shopListHeight);
        MapStandIn googleMap = shopMapFragment.googleMap;
        if (googleMap != null) {
            int mapTopPadding = shopMapFragment.mapTopPadding;
            googleMap.setPadding(mapTopPadding, mapBottomPadding);
        }
    }
}
