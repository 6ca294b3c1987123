/*
 * Reports whether the device's active network has internet capability. It returns false when the
 * connectivity service is missing, when there are no capabilities for the active network, or when
 * the internet capability is absent.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object ConnectivityChecks {
    /** True when the active network reaches the internet. */
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
