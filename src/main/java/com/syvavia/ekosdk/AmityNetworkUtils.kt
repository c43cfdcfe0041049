/*
 * Reports whether the device can reach the internet, using the active network's capabilities from
 * ConnectivityManager. It returns false when the service, the network or its capabilities are
 * missing.
 */
package com.syvavia.ekosdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.syvavia.ekosdk.internal.util.AppContext

object AmityNetworkUtils {

    /** Whether the device has a network that reaches the internet now. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only the INTERNET capability is checked, not VALIDATED.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
