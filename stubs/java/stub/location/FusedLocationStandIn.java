/*
 * Each update reaches the callback as a one-location LocationResult, and the callback's
 * onLocationAvailability is never called. The fused client can batch several locations into one
 * result and reports changes in availability to the callback.
 */
package stub.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientationListener;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stands in for Google Play services' fused location client (LocationServices'
 * FusedLocationProviderClient, which needs Play services and can't run here): it answers from the
 * device's LocationManager (under Robolectric, its shadow's location, which a test sets). The last
 * location is the GPS provider's, else the network's; updates are the GPS provider's. Without the
 * location permission it fails with a SecurityException, as the real client does. What the app
 * does not call fails as unsupported.
 */
public final class FusedLocationStandIn implements FusedLocationProviderClient {
    private final Context context;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationStandIn(Context context) {
        this.context = context.getApplicationContext();
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean permitted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public Task<Location> getLastLocation() {
        if (!permitted()) return Tasks.forException(new SecurityException("no location permission"));
        Location gps = manager().getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return Tasks.forResult(gps != null ? gps : manager().getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (!permitted()) return Tasks.forException(new SecurityException("no location permission"));
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        // Only the request's interval is used, on the GPS provider with no minimum distance. The
        // request's priority, minimum update distance and other settings are ignored, while the
        // fused client honours them.
        manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(), 0f, listener, looper);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager().removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private static <T> Task<T> unsupported() {
        return Tasks.forException(new UnsupportedOperationException("not in the fused location stand-in"));
    }

    /**
     * The request is ignored here, so a location of any age is returned, while the fused client
     * honours the request's maximum age and granularity.
     */
    @Override public Task<Location> getLastLocation(LastLocationRequest request) { return getLastLocation(); }
    @Override public Task<Location> getCurrentLocation(int priority, CancellationToken token) { return unsupported(); }
    @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { return unsupported(); }
    @Override public Task<LocationAvailability> getLocationAvailability() { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, Executor e, com.google.android.gms.location.LocationListener l) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, com.google.android.gms.location.LocationListener l, Looper looper) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, Executor e, LocationCallback c) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, PendingIntent intent) { return unsupported(); }
    @Override public Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationListener l) { return unsupported(); }
    @Override public Task<Void> removeLocationUpdates(PendingIntent intent) { return unsupported(); }
    @Override public Task<Void> flushLocations() { return unsupported(); }
    @Override public Task<Void> setMockMode(boolean mockMode) { return unsupported(); }
    @Override public Task<Void> setMockLocation(Location location) { return unsupported(); }
    @Override public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest r, Executor e, DeviceOrientationListener l) { return unsupported(); }
    @Override public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest r, DeviceOrientationListener l, Looper looper) { return unsupported(); }
    @Override public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener l) { return unsupported(); }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        throw new UnsupportedOperationException("not in the fused location stand-in");
    }
}
