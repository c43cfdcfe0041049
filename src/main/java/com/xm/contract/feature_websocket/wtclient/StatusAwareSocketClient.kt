/*
 * Exposes a socket's status both as a current value and as observable LiveData.
 */
package com.xm.contract.feature_websocket.wtclient

import androidx.lifecycle.LiveData
import com.xm.contract.feature_websocket.model.WebSocketStatus

interface StatusAwareSocketClient {

    val status: WebSocketStatus
    val statusLiveData: LiveData<WebSocketStatus>
}
