/*
 * Makes a new PermissionManager around the given activity on every call, and nothing here caches
 * it.
 */
package li.yapp.sdk.di

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.PermissionManager

/** The activity-wide objects: the permission manager of the activity injected. */
class ActivityModule {
    fun permissionManager(activity: FragmentActivity): PermissionManager = PermissionManager(activity)
}
