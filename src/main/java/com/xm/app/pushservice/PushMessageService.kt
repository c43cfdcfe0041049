/*
 * Defines the push message shape and a listener method whose default ignores messages.
 */
package com.xm.app.pushservice

interface PushMessageService {
    data class PushMessage(
        val title: String?,
        val message: String?,
        val data: Map<String, String>
    )

    fun onMessageReceived(message: PushMessage) { /* do nothing */ }

    companion object {}
}
