/*
 * Holds the process-wide connected flag and listener list that ConnectivityCallback updates;
 * register hooks that callback into ConnectivityManager for the default network.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.CopyOnWriteArrayList

class NetworkMonitor(val context: Context) {

    companion object {
        /**
         * Starts true, so the app counts as online until the first callback arrives.
         */
        @JvmField
        var connected: Boolean = true
        /**
         * A copy-on-write list lets callbacks iterate while other threads add or remove listeners.
         */
        @JvmField
        val listeners = CopyOnWriteArrayList<ConnectionListener>()
    }

    fun register() {
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            connectivityManager!!.registerDefaultNetworkCallback(ConnectivityCallback(this))
        } catch (e: Exception) {
            // Any failure, including a null service hitting the non-null assertion, marks the app
            // offline and registers no callback.
            NetworkMonitor.connected = false
        }
    }
}
