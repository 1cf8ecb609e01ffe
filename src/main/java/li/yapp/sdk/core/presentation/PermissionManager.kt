/*
 * Wraps the RequestMultiplePermissions contract. request first checks each Permission with
 * ContextCompat and answers at once when all are granted; otherwise it stores the callback and
 * launches the system dialog. onResult splits the returned map into granted and denied Permission
 * values, clears the stored callback and calls it. The companion flags are shared by every
 * instance. A request sets isPermissionRequesting, and an answer on a ComponentActivity sets
 * launchRequested and starts permissionLauncherCoroutine in that activity's lifecycle scope.
 */
package li.yapp.sdk.core.presentation

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Asks the user for runtime permissions on behalf of an activity or a fragment (made when it is
 * created, as the launcher must be registered before it starts) and tells the caller which were
 * granted.
 */
class PermissionManager private constructor(
    @JvmField val activityProvider: () -> Activity,
    caller: ActivityResultCaller,
) {
    constructor(activity: FragmentActivity) : this({ activity }, activity)

    /**
     * The activity is looked up with requireActivity on each use, which throws if the fragment is
     * not attached when a check or a result runs.
     */
    constructor(fragment: Fragment) : this({ fragment.requireActivity() }, fragment)

    /** The callback of the request in flight; cleared before it is called, so it runs once. */
    @JvmField
    var requestCallback: ((PermissionRequestResult) -> Unit)? = null

    /**
     * onResult is the one result handler for every launch of this launcher.
     */
    private val launcher: ActivityResultLauncher<Array<String>> =
        caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::onResult)

    /** Which of [permissions] the app holds now. */
    fun checkPermissionStates(permissions: List<Permission>): PermissionRequestResult {
        val context = activityProvider()
        // partition keeps the input order. For example, [FINE_LOCATION, CAMERA] with only CAMERA
        // held gives granted [CAMERA] and denied [FINE_LOCATION].
        val (granted, denied) = permissions.partition {
            ContextCompat.checkSelfPermission(context, it.manifestPermission) == PackageManager.PERMISSION_GRANTED
        }
        return PermissionRequestResult(granted, denied)
    }

    /**
     * Asks for those of [permissions] not yet granted; [callback] gets the outcome (at once when
     * all are granted already).
     */
    fun request(permissions: List<Permission>, callback: (PermissionRequestResult) -> Unit) {
        val states = checkPermissionStates(permissions)
        if (states.allGranted) {
            callback(states)
            return
        }
        requestCallback = callback
        isPermissionRequesting = true
        // The full list is launched, including permissions already granted. A second request made
        // before the first is answered overwrites requestCallback, so only the latest callback
        // runs.
        launcher.launch(permissions.map { it.manifestPermission }.toTypedArray())
    }

    private fun onResult(results: Map<String, Boolean>) {
        // The keys are the manifestPermission strings launched in request, so each one maps back
        // to its entry; a string outside the enum would throw IllegalArgumentException here.
        val granted = results.filterValues { it }.keys.map { Permission.fromManifestPermission(it) }
        val denied = results.filterValues { !it }.keys.map { Permission.fromManifestPermission(it) }
        val callback = requestCallback
        // Clearing the field before invoking means that a callback which starts a new request
        // keeps its new callback instead of having it wiped.
        requestCallback = null
        callback?.invoke(PermissionRequestResult(granted, denied))
        // The system dialog has gone: once the activity has been back in front for a while, other
        // requests may start again.
        val activity = activityProvider()
        // Only a ComponentActivity has a lifecycleScope; for any other activity the flag stays as
        // it was and no coroutine starts.
        if (activity is ComponentActivity) {
            launchRequested = true
            activity.lifecycleScope.launch { permissionLauncherCoroutine(activity) }
        }
    }

    enum class Permission(val manifestPermission: String) {
        FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
        COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
        CAMERA(Manifest.permission.CAMERA),
        RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),
        POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
        READ_MEDIA_IMAGES(Manifest.permission.READ_MEDIA_IMAGES),
        READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
        ;

        companion object {
            /**
             * Searches the seven entries in order, and throws for a string that none of them holds
             * instead of returning null.
             */
            @JvmStatic
            fun fromManifestPermission(permission: String): Permission =
                entries.firstOrNull { it.manifestPermission == permission }
                    ?: throw IllegalArgumentException("Unknown permission: $permission")
        }
    }

    /** The outcome of a request (or the current states): the permissions granted and denied. */
    data class PermissionRequestResult(
        val granted: List<Permission>,
        val denied: List<Permission>,
    ) {
        /**
         * An empty permission list has nothing denied, so it counts as all granted and request
         * calls back at once.
         */
        val allGranted: Boolean get() = denied.isEmpty()
    }

    companion object {
        /** A permission request is on screen (or has just closed); others wait until it clears. */
        @JvmField
        var isPermissionRequesting: Boolean = false

        /** A request has been answered since the app started. */
        @JvmField
        var launchRequested: Boolean = false

        /** The least the location features need. */
        val minimumLocationPermissions: List<Permission> = listOf(Permission.COARSE_LOCATION)
    }
}
