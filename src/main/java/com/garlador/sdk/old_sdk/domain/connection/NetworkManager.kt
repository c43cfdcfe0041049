/*
 * Tracks whether a default network is available and pushes each change to listeners held in a list
 * shared by every instance. initialize registers the platform callback, which sets the shared flag
 * and then calls notifyConnectionStateChanged. A listener added at any time is first told the
 * current flag.
 */
package com.garlador.sdk.old_sdk.domain.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import java.util.concurrent.CopyOnWriteArrayList

internal class NetworkManager(
    private val context: Context,

    ) {
    // Tüm dinleyicileri tutmak için static (companion object kullanacağız)
    companion object {
        /**
         * The copy-on-write list makes each notification loop walk a snapshot, so listeners added
         * or removed meanwhile do not disturb it.
         */
        private var listeners: MutableList<ConnectivityReceiverListener> = CopyOnWriteArrayList()

         /**
          * Starts as true, so listeners added before any callback fires are told the network is
          * up.
          */
         internal var latestIsNetworkAvailable: Boolean = true

        /**
         * Adding the same listener twice makes it receive each later change twice.
         */
        fun addConnectivityListener(listener: ConnectivityReceiverListener) {
            // Mevcut bağlantı durumunu hemen bildir
            listener.onConnectionChange(latestIsNetworkAvailable)
            listeners.add(listener)
        }

        /**
         * Removes one occurrence only, so a listener added twice keeps receiving changes until it
         * is removed again.
         */
        fun removeConnectivityListener(listener: ConnectivityReceiverListener) {
            listeners.remove(listener)
        }
    }


    interface ConnectivityReceiverListener {
        fun onConnectionChange(isConnected: Boolean)
    }

    /// Bağlanıtı durumu değişiğinde tüm kayıtlı sınıflara notify ediyor
    internal fun notifyConnectionStateChanged() {
        listeners.forEach { listener ->
            listener.onConnectionChange(latestIsNetworkAvailable)
        }
    }

  /// Network kontrol başlatıyor
    fun initialize() {
            // If registration throws, the flag becomes false but no listener is notified of it.
            try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                connectivityManager.registerDefaultNetworkCallback(object :
                    ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        latestIsNetworkAvailable = true
                        notifyConnectionStateChanged()
                    }

                    override fun onLost(network: Network) {
                        latestIsNetworkAvailable = false
                        notifyConnectionStateChanged()
                    }
                })

            } catch (e:Exception){
                // hata varsa bağlantı yok farzediolup yoksa devam ediyoruz
                latestIsNetworkAvailable = false
            }
    }
}
