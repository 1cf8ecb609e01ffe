/*
 * Runs when the fragment's location timeout fires. The argument is ignored, and Unit is returned
 * to satisfy the Kotlin function type.
 */
package li.yapp.sdk.features.shop.presentation.view;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationTimeoutHandler extends Lambda implements Function1 {
    public final GPSCheckinFragment fragment;

    public LocationTimeoutHandler(GPSCheckinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Disposable locationTimeout;
        Disposable currentTimeout;
        locationTimeout = GPSCheckinFragment.access$getLocationTimeout$p(this.fragment);
        // Acts only when the fragment's timeout is non-null and not yet disposed, so a timeout
        // that was already cancelled does nothing. It disposes the timeout so this guard fails
        // next time, stops location updates, then lets the fragment handle the timeout.
        if (!(locationTimeout != null ? locationTimeout.isDisposed() : true)) {
            currentTimeout = GPSCheckinFragment.access$getLocationTimeout$p(this.fragment);
            if (currentTimeout != null) {
                currentTimeout.dispose();
            }
            this.fragment.stopLocationUpdates();
            this.fragment.handleLocationTimeout();
        }
        return Unit.INSTANCE;
    }
}
