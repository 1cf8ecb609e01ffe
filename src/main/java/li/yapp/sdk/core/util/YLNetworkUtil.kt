/*
 * Walks from the connectivity service to the active network and then to its capabilities,
 * answering false as soon as any step yields null. No active network therefore means offline, and
 * otherwise the internet capability decides.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device can reach the network now. */
object YLNetworkUtil {
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
