package com.xm.contract.feature_websocket.helper

import java.util.concurrent.atomic.AtomicReference

class WebSocketInternalStatusManager {
    /**
     * AtomicReference lets threads switch states with compareAndSet and no lock.
     */
    val status = AtomicReference<WebSocketInternalStatus>(WebSocketInternalStatus.Idle)
}
