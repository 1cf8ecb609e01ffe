/*
 * When the GPS dialog closes, stops the check-in fragment's location work. It first unregisters
 * the fragment's locationListener from its LocationManager, then disposes the fragment's
 * locationDisposable subscription. Each step is skipped when its field is null, so closing the
 * dialog before either one was set up does nothing.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.location.LocationManager;

import java.io.Serializable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

public final class GpsDialogCloseListener implements YLGPSDialog.OnDialogCloseListener, Serializable {
    public final GPSCheckinFragment fragment;

    public GpsDialogCloseListener(GPSCheckinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDialogClosed() {
        GPSCheckinFragment fragment = this.fragment;
        LocationManager locationManager = fragment.locationManager;
        if (locationManager != null) {
            locationManager.removeUpdates(fragment.locationListener);
        }
        LambdaObserver locationDisposable = fragment.locationDisposable;
        if (locationDisposable != null) {
            // only dispose when it is still active
            if (!(!locationDisposable.isDisposed())) {
                // Clearing the local reference is what makes the following null check skip the
                // dispose call.
                locationDisposable = null;
            }
            if (locationDisposable != null) {
                DisposableHelper.dispose(locationDisposable);
            }
        }
    }
}
