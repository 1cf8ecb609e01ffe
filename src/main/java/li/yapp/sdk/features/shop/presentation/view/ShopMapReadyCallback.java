/*
 * Finishes setting up the shop map once the map object is ready, then hands the map to
 * YLShopMapFragment. It configures the map through its delegate and registers four listeners, one
 * of them a ShopMapListener bound to the fragment and the map. Next it stores the map on the
 * fragment, then selects the current shop, initializes the map and renders markers. Every delegate
 * call that can throw RemoteException has that exception wrapped and rethrown as ld.c_2.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.os.RemoteException;

import com.google.android.gms.internal.vision.o3_2;

import jd.l_2;
import jd.m_2;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.extension.ShopMapListener;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import app.tasks.o1_2;
import z0.l0_2;

public final class ShopMapReadyCallback implements jd.c_2 {
    public final YLShopMapFragment fragment;

    public ShopMapReadyCallback(YLShopMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(jd.a_2 googleMap) {
        YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
        YLShopMapFragment shopMapFragment = this.fragment;
        boolean allGranted = shopMapFragment.getPermissionManager()
                .checkPermissionStates(PermissionManager.Companion.getMinimumLocationPermissions()).getAllGranted();
        kd.b_2 delegate = googleMap.a;
        // The delegate's j1 call is made only when every minimum location permission is already
        // granted.
        if (allGranted) {
            try {
                delegate.j1();
            } catch (RemoteException e) {
                throw new ld.c_2(e);
            }
        }
        o3_2 uiSettings;
        try {
            // The settings object wrapping delegate.h1() is created once and cached on
            // googleMap.b, so later reads reuse it.
            if (googleMap.b == null) {
                googleMap.b = new o3_2(delegate.h1());
            }
            uiSettings = googleMap.b;
        } catch (RemoteException e) {
            throw new ld.c_2(e);
        }
        try {
            ((kd.d_2) uiSettings.d).I();
        } catch (RemoteException e) {
            throw new ld.c_2(e);
        }
        // Padding the animation listener stored on the fragment before a map existed is applied
        // here.
        int mapTopPadding = shopMapFragment.mapTopPadding;
        int mapBottomPadding = shopMapFragment.mapBottomPadding;
        try {
            delegate.x0(mapTopPadding, mapBottomPadding);
        } catch (RemoteException e) {
            throw new ld.c_2(e);
        }
        o1_2 fragmentListener = new o1_2(shopMapFragment);
        try {
            delegate.S(new jd.e_2(fragmentListener));
        } catch (RemoteException e) {
            throw new ld.c_2(e);
        }
        l0_2 fixedListener = new l0_2(4);
        try {
            delegate.r1(new jd.k_2(fixedListener));
        } catch (RemoteException e) {
            throw new ld.c_2(e);
        }
        t5.f presetListener = new t5.f(6);
        try {
            delegate.d0(new m_2(presetListener));
        } catch (RemoteException e) {
            throw new ld.c_2(e);
        }
        ShopMapListener shopMapListener = new ShopMapListener(shopMapFragment, googleMap);
        try {
            delegate.h0(new l_2(shopMapListener));
        } catch (RemoteException e) {
            throw new ld.c_2(e);
        }
        // The map is stored before selectShop, initializeMap and renderShopMarkers run. The clear
        // step below reads it back from this field.
        shopMapFragment.googleMap = googleMap;
        if (shopMapFragment.isResumed()) {
            YLShopDetailData currentCell = shopMapFragment.getViewModel().getCurrentCell();
            if (currentCell != null) {
                shopMapFragment.selectShop(currentCell.getId(), true);
            }
        }
        shopMapFragment.initializeMap();
        // Markers are drawn only when the view model's cells value is already non-null.
        if (shopMapFragment.getViewModel().getCells().getValue() != null) {
            shopMapFragment.renderShopMarkers();
        }
        // If the fragment is not resumed, the map that was just populated is cleared again through
        // its delegate.
        if (!shopMapFragment.isResumed()) {
            jd.a_2 currentMap = shopMapFragment.googleMap;
            if (currentMap != null) {
                try {
                    currentMap.a.clear();
                } catch (RemoteException e) {
                    throw new ld.c_2(e);
                }
            }
        }
    }
}
