/*
 * Clears the shared PermissionManager request flag after a two-second delay.
 */
package li.yapp.sdk.core.presentation

import kotlinx.coroutines.delay

suspend fun permissionFlagResetCoroutine() {
    delay(2000)
    PermissionManager.isPermissionRequesting = false
}
