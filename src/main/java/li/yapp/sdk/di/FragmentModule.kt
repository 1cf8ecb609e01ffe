/*
 * Makes a new PermissionManager around the given fragment on every call.
 */
package li.yapp.sdk.di

import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.PermissionManager

/** The fragment-wide objects: the permission manager of the fragment injected. */
class FragmentModule {
    fun permissionManager(fragment: Fragment): PermissionManager = PermissionManager(fragment)
}
