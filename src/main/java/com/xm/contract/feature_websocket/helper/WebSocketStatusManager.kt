/*
 * Holds one WebSocketStatus instance, feeds events to it and republishes it through a LiveData
 * bound to the main looper. The initial status is the LiveData's first value.
 */
package com.xm.contract.feature_websocket.helper

import android.os.Handler
import android.os.Looper
import com.trading.core.streams.MainThreadLiveData
import com.xm.contract.feature_websocket.model.WebSocketStatus

class WebSocketStatusManager {

    /**
     * Single instance, created with 0, that every update reuses.
     */
    val currentStatus = WebSocketStatus(0)
    private val mutableStatusLiveData =
        MainThreadLiveData<WebSocketStatus>(Handler(Looper.getMainLooper()))
    val statusLiveData: MainThreadLiveData<WebSocketStatus> = mutableStatusLiveData

    init {
        mutableStatusLiveData.setValue(currentStatus)
    }

    fun updateStatus(event: Int) {
        val status = currentStatus
        // Event 1 is ignored while the status is still in its initial state 0
        if (event == 1 && status.state == 0) {
            return
        }
        // The result of applyEvent is ignored; the same object is posted each time.
        status.applyEvent(event);
        mutableStatusLiveData.value = status
    }
}
