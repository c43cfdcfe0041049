package com.xm.contract.feature_websocket.helper

import java.util.concurrent.atomic.AtomicReference

class WebSocketInternalStatusManager {
    /**
     * AtomicReference lets threads switch states with compareAndSet and no lock.
     */
    val status = AtomicReference<WebSocketInternalStatus>(WebSocketInternalStatus.Idle)

    /**
     * Runs [open] only for the caller that moves the status from Idle to Connecting.
     */
    fun connect(open: () -> Unit) {
        if (status.compareAndSet(WebSocketInternalStatus.Idle, WebSocketInternalStatus.Connecting)) {
            open()
        }
    }
}
