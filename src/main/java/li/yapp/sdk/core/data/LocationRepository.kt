/*
 * Wraps the fused location client and the settings client in coroutines and flows. One-shot reads
 * and the settings check turn Play services Tasks into suspend calls through a private await, and
 * continuous updates become a callbackFlow. One high-accuracy request is built once and used for
 * both, so the settings are checked against the same request that is later made.
 */
package li.yapp.sdk.core.data

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import location.ResolutionRequest

class LocationRepository(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
) {
    /**
     * High accuracy with an interval of 10,000 ms, which means a location about every ten seconds.
     */
    private val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MILLIS).build()

    /** The last known location, or null when there is none or the permission is missing. */
    @SuppressLint("MissingPermission")
    suspend fun getLastLocation(): Location? =
        try {
            // await yields null when the Task succeeds without a location. A failure other than
            // SecurityException is rethrown to the caller.
            fusedLocationProviderClient.lastLocation.await()
        } catch (e: SecurityException) {
            null
        }

    /**
     * Whether the device's location settings let the app get a location. When the user can
     * change them, [askPermissionRequest] asks; its answer is the result.
     */
    suspend fun checkLocationSettings(askPermissionRequest: suspend (ResolutionRequest) -> Boolean): Boolean {
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()
        return try {
            settingsClient.checkLocationSettings(settingsRequest).await()
            true
        } catch (e: ResolvableApiException) {
            // This must be caught before Exception, since it is a subclass of it. Its resolution
            // goes to the caller, which shows it and returns the user's answer.
            askPermissionRequest(ResolutionRequest(e.resolution))
        } catch (e: Exception) {
            false
        }
    }

    /** The device's locations as they come, while the flow is collected. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(): Flow<Location> = callbackFlow {
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // A result without a location is skipped. trySend drops values once the channel is
                // closed, instead of suspending the callback.
                result.lastLocation?.let { trySend(it) }
            }
        }
        try {
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // Ends the flow with the error, while awaitClose below still runs and removes the
            // callback.
            close(e)
        }
        awaitClose { fusedLocationProviderClient.removeLocationUpdates(callback) }
    }

    /**
     * Cancelling the waiting coroutine does not cancel the Task itself, but a canceled Task
     * cancels the coroutine.
     */
    private suspend fun <T> Task<T>.await(): T? = suspendCancellableCoroutine { continuation ->
        addOnSuccessListener { continuation.resume(it) }
        addOnFailureListener { continuation.resumeWithException(it) }
        addOnCanceledListener { continuation.cancel() }
    }

    companion object {
        private const val UPDATE_INTERVAL_MILLIS = 10_000L
    }
}
