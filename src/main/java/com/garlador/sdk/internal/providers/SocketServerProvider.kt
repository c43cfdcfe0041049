/*
 * Lazily creates one shared web-socket manager, built on the cached credentials repository, and
 * exposes its log flag.
 */
package com.garlador.sdk.internal.providers

import android.content.Context
import com.garlador.sdk.internal.services.network_websocket.IWebSocketManager
import com.garlador.sdk.internal.services.network_websocket.WebSocketManager

internal class SocketServerProvider {
  companion object {
    @Volatile
    private var sInstance: IWebSocketManager? = null

    /**
     * Before get() has created a manager, the getter returns false and the setter does nothing, so
     * a value set that early is lost. The accessors lock the same companion object that get()
     * locks.
     */
    @get:Synchronized
    @set:Synchronized
    var activeSocketLogs: Boolean
      get() = sInstance?.activeLogs == true
      set(value) { sInstance?.activeLogs = value }

    fun get(context: Context): IWebSocketManager {
      return sInstance ?: synchronized(this) {
        sInstance ?: WebSocketManager(
          repository = RepositoryProvider.get(context),
        ).also { sInstance = it }
      }
    }
  }
}
