package li.yapp.sdk.features.shop.presentation.view;

import dl.p_2;
import ql.l_2;
import rl.m_2;

/**
 * Runs once per emission and reacts only while the fragment's location timeout exists and n() is
 * false.
 */
public final class LocationTimeoutHandler extends m_2 implements l_2 {
    public final GPSCheckinFragment fragment;

    public LocationTimeoutHandler(GPSCheckinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ck.b_2 locationTimeout;
        ck.b_2 currentTimeout;
        locationTimeout = GPSCheckinFragment.access$getLocationTimeout$p(this.fragment);
        // A null timeout counts like n() being true, so nothing happens.
        if (!(locationTimeout != null ? locationTimeout.n() : true)) {
            currentTimeout = GPSCheckinFragment.access$getLocationTimeout$p(this.fragment);
            if (currentTimeout != null) {
                // Disposes before stopping updates and reporting the timeout, so this handler does
                // not run again.
                currentTimeout.dispose();
            }
            this.fragment.stopLocationUpdates();
            this.fragment.handleLocationTimeout();
        }
        return p_2.a;
    }
}
