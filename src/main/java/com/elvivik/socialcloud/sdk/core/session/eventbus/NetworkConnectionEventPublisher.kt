/*
 * Seeds NetworkConnectionEventBus with whether a default network is active now, then keeps it
 * current from the system's default-network callbacks.
 */
package com.elvivik.socialcloud.sdk.core.session.eventbus

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.elvivik.socialcloud.sdk.core.session.model.NetworkConnectionEvent

/** Publishes the device's network availability on NetworkConnectionEventBus. */
object NetworkConnectionEventPublisher {

    private var registered = false

    fun initPublisher(context: Context) {
        // A call made after an earlier one has finished returns here without registering another
        // callback.
        if (registered) return
        // If the service is missing or is not a ConnectivityManager, this returns before
        // registered is set, so a later call tries again.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        registered = true
        val active = connectivityManager.activeNetwork != null
        NetworkConnectionEventBus.publish(if (active) NetworkConnectionEvent.Connected else NetworkConnectionEvent.Disconnected)
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                NetworkConnectionEventBus.publish(NetworkConnectionEvent.Connected)
            }

            override fun onLost(network: Network) {
                NetworkConnectionEventBus.publish(NetworkConnectionEvent.Disconnected)
            }
        })
    }
}
