/*
 * Lazily creates one shared socket server for the fixed secure WebSocket host on port 8082, giving
 * it the shared login info repository.
 */
package com.garlador.sdk.old_sdk.provider

import android.content.Context
import com.garlador.sdk.old_sdk.domain.server.ISocketServer
import com.garlador.sdk.old_sdk.domain.server.NvWebSocketServer

internal class SocketServerProvider {
    companion object {

        private var socket: ISocketServer? = null
        private const val SOCKET_HOST = "wss://wss.sdk.example"
        private const val SOCKET_PORT = 8082
        fun get(context: Context): ISocketServer {
            // Only the first call uses its context, to fetch the repository; later calls return
            // the cached server.
            return socket ?: synchronized(this) {
                socket ?: run {
                    val repository = LoginInfoRepositoryProvider.get(context)
                    socket = NvWebSocketServer(SOCKET_HOST, SOCKET_PORT, repository)
                    return socket as ISocketServer
                }
            }
        }
    }
}
