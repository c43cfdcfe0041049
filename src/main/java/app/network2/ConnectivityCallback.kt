/*
 * Receives default-network changes from the system, stores the new state in NetworkMonitor's
 * shared connected flag and passes it to every registered listener.
 */
package app.network2

import android.net.ConnectivityManager
import android.net.Network

class ConnectivityCallback(val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // The flag is set before the loop, so a listener that reads NetworkMonitor.connected sees
        // the same value it is passed.
        NetworkMonitor.connected = true
        for (onLine in NetworkMonitor.listeners) {
            onLine.onConnectionChange(NetworkMonitor.connected)
        }
    }

    override fun onLost(network: Network) {
        NetworkMonitor.connected = false
        for (onLine in NetworkMonitor.listeners) {
            onLine.onConnectionChange(NetworkMonitor.connected)
        }
    }
}
