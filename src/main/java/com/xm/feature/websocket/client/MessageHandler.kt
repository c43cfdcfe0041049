package com.xm.feature.websocket.client

/**
 * Takes each raw text message of the gateway websocket.
 */
interface MessageHandler {
    suspend fun handleMessage(message: String)
}
