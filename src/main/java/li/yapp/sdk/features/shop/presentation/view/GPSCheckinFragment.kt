/*
 * Runs a GPS check-in for the URL argument. It starts on first creation, from the check-in button
 * and on a reload request. checkin asks for the fine and coarse location permissions.
 * onPermissionResult checks that location is on, shows the GPS dialog, subscribes for one location
 * and starts a 30-second timer. Only then does it let the fused client's last location and GPS
 * updates feed the locations subject. The first location ends the wait and goes to CheckinUseCase,
 * whose shop, or lack of one, decides between the check-in dialog and a message.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase

/**
 * GPS check-in at the shops of a link: with the location permission, it waits (showing
 * [YLGPSDialog]) for the user's location, then checks in at the nearest shop whose check-in range
 * holds it and says so in [YLCheckinDialog]. Without the permission, with location off, with no
 * location in time or no shop in range, it says so.
 */
class GPSCheckinFragment : Hilt_GPSCheckinFragment() {

    lateinit var permissionManager: PermissionManager
    lateinit var checkinUseCase: CheckinUseCase
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Fed by both location sources. A PublishSubject does not replay, so only locations pushed
     * after the subscription in onPermissionResult are seen.
     */
    private val locations = PublishSubject.create<Location>()

    @JvmField
    var locationManager: LocationManager? = null

    @JvmField
    val locationListener = LocationListener { locations.onNext(it) }

    /** The wait for the first location, while it waits. */
    @JvmField
    var locationDisposable: LambdaObserver<Location>? = null

    /** The timer that gives up waiting for a location. */
    internal var locationTimeout: Disposable? = null

    private var gpsDialog: YLGPSDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gps_checkin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.checkin_settings_button).setOnClickListener(OpenLocationSettingsListener())
        view.requireViewById<View>(R.id.checkin_button).setOnClickListener { checkin() }
        // Only a fresh fragment starts a check-in by itself; a recreated view waits for the button
        // or a reload.
        if (savedInstanceState == null) checkin()
    }

    override fun onReloadRequested() = checkin()

    override fun onDestroyView() {
        super.onDestroyView()
        // Leaving the screen stops the wait for a location.
        locationManager?.removeUpdates(locationListener)
        locationDisposable?.dispose()
        locationTimeout?.dispose()
    }

    /** Asks for the location permission; [onPermissionResult] goes on. */
    fun checkin() {
        // Clears any earlier message and hides the settings button before a new attempt.
        showMessage(null)
        val resultHandler = PermissionResultHandler(this)
        permissionManager.request(LOCATION_PERMISSIONS) { resultHandler.invoke(it) }
    }

    /** With the permission [granted], waits for the user's location (at most the timeout). */
    @SuppressLint("MissingPermission")
    fun onPermissionResult(granted: Boolean) {
        if (!granted) return showMessage(R.string.checkin_message_permission_denied)
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Kept so that stopLocationUpdates and onDestroyView can remove the listener later.
        locationManager = manager
        // With location off, the message comes with the settings button shown.
        if (!manager.isLocationEnabled) return showMessage(R.string.checkin_message_location_disabled, settings = true)
        // Kept in gpsDialog so that stopLocationUpdates can close it.
        gpsDialog = YLGPSDialog.newInstance(GpsDialogCloseListener(this)).also { it.show(childFragmentManager, YLGPSDialog.TAG) }
        @Suppress("UNCHECKED_CAST")
        locationDisposable = locations.take(1).subscribe { onLocation(it) } as LambdaObserver<Location>
        val timeoutHandler = LocationTimeoutHandler(this)
        // Fires once, after 30 seconds, on the main thread and goes to the timeout handler, unless
        // stopLocationUpdates disposes it first.
        locationTimeout = Observable.timer(LOCATION_TIMEOUT_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { timeoutHandler.invoke(it) }
        // When no last location is known the result is null and is ignored, so the wait goes on
        // for GPS.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { it?.let(locations::onNext) }
        // A minimum time of 0 ms and distance of 0 m ask for every GPS fix. Only the first one
        // reaches onLocation, which then removes this listener.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener)
    }

    /** Stops waiting for a location. */
    fun stopLocationUpdates() {
        // Each step checks for null and disposing twice does nothing more, so this may run before
        // any wait or more than once.
        locationManager?.removeUpdates(locationListener)
        locationDisposable?.dispose()
        locationTimeout?.dispose()
        gpsDialog?.close()
        gpsDialog = null
    }

    fun handleLocationTimeout() = showMessage(R.string.checkin_message_location_timeout)

    private fun onLocation(location: Location) {
        // Cancels the timer along with the updates, so the timeout message cannot follow a found
        // location.
        stopLocationUpdates()
        // A missing URL argument is sent as an empty string.
        val url = requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty()
        // Tied to the view's lifecycle, so leaving the screen cancels a check-in still in
        // progress.
        viewLifecycleOwner.lifecycleScope.launch {
            val shop = try {
                checkinUseCase.checkin(url, location)
            } catch (e: Exception) {
                // Any failure to load the shops or send the check-in shows the reload snackbar. A
                // null shop, meaning none is in range, shows the out-of-range message instead.
                return@launch showReloadDataErrorSnackbar()
            } ?: return@launch showMessage(R.string.checkin_message_out_of_range)
            val activity = requireActivity()
            // The analytics event goes out only after the check-in call has returned without an
            // error.
            AnalyticsManager.sendEventForGPSCheckin(activity, shop.analytics)
            val message = getString(R.string.checkin_dialog_checkin_complete)
            // Shown on the activity's fragment manager with the shop's title, the completion text
            // and the page for after check-in, which may be empty.
            YLCheckinDialog.show(activity.supportFragmentManager, shop.title, message, shop.transitionUrl)
        }
    }

    private fun showMessage(message: Int?, settings: Boolean = false) {
        // Does nothing once the view is gone, as when a result arrives after onDestroyView.
        val view = view ?: return
        view.requireViewById<TextView>(R.id.checkin_message).apply {
            // For a null message, setText is skipped and the old text is only hidden.
            if (message != null) setText(message)
            visibility = if (message != null) View.VISIBLE else View.GONE
        }
        view.requireViewById<View>(R.id.checkin_settings_button).visibility = if (settings) View.VISIBLE else View.GONE
    }

    companion object {
        const val TAG = "GPSCheckinFragment"
        private const val LOCATION_TIMEOUT_SECONDS = 30L
        private val LOCATION_PERMISSIONS =
            listOf(PermissionManager.Permission.FINE_LOCATION, PermissionManager.Permission.COARSE_LOCATION)

        /**
         * Returns the fragment's timeout timer, or null before any wait has started.
         */
        @JvmStatic
        @JvmName("access\$getLocationTimeout\$p")
        fun locationTimeoutOf(fragment: GPSCheckinFragment): Disposable? = fragment.locationTimeout
    }
}
