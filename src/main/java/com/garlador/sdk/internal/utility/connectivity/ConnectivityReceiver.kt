/*
 * Tracks online state on each broadcast received and notifies registered listeners only when it
 * differs from the previously recorded state.
 */
package com.garlador.sdk.internal.utility.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.network2.ConnectionListener
import network.NetworkUtils

class ConnectivityReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    isConnected = NetworkUtils.isOnline(context.applicationContext)
    // Both flags start true, so a first offline broadcast triggers notification while a first
    // online one stays silent.
    if (wasConnected != isConnected) {
      wasConnected = isConnected
      if (listeners == null) {
        listeners = ArrayList()
      }
      listeners?.forEach { it.onConnectionChange(isConnected) }
    }
  }

  companion object {
    @JvmField
    var isConnected: Boolean = true
    @JvmField
    var listeners: ArrayList<ConnectionListener>? = null
    @JvmField
    var wasConnected: Boolean = true
  }
}
