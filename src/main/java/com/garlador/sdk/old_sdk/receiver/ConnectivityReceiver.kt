/*
 * Tracks whether the device is online and passes each change to registered listeners. onReceive
 * recomputes the state through NetworkStateUtil and notifies every listener in the shared
 * companion list only when the result differs from the last value delivered. Registration reports
 * the current state to a new listener at once, so it need not wait for a broadcast.
 */
package com.garlador.sdk.old_sdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.garlador.sdk.old_sdk.domain.connection.NetworkManager
import com.garlador.sdk.old_sdk.domain.connection.NetworkStateUtil

class ConnectivityReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "ConnectivityReceiver"
        private const val isLogEnabled = false
        /**
         * Last value sent to listeners; it starts true, so a first broadcast that finds the device
         * online notifies nobody.
         */
        private var latestIsNetworkAvailable = true
        private var connectivityReceiverListeners: MutableList<NetworkManager.ConnectivityReceiverListener>? = null
        private var isNetworkAvailable = true
        /**
         * Builds the list on first access, so callers never handle null.
         */
        private val listeners: MutableList<NetworkManager.ConnectivityReceiverListener>
            get() {
            if (connectivityReceiverListeners == null) {
                connectivityReceiverListeners = ArrayList()
            }
            return connectivityReceiverListeners!!
        }


        fun addConnectivityReceiverListener(listener: NetworkManager.ConnectivityReceiverListener) {
            // Sent before adding, so this listener is not notified twice if a broadcast arrives in
            // between.
            listener.onConnectionChange(isNetworkAvailable)
            listeners.add(listener)
            if (isLogEnabled) {
                listener.toString()
            }
        }

        fun removeConnectivityReceiverListener(listener: NetworkManager.ConnectivityReceiverListener) {
            listeners.remove(listener)
            if (isLogEnabled) {
                listener.toString()
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        isNetworkAvailable = NetworkStateUtil.isDeviceOnline(context.applicationContext)

        if(latestIsNetworkAvailable != isNetworkAvailable) {
            latestIsNetworkAvailable = isNetworkAvailable

            for (l in listeners) {
                l.onConnectionChange(isNetworkAvailable)
            }
        }
    }
}
