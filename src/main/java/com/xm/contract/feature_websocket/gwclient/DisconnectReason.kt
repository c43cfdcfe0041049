package com.xm.contract.feature_websocket.gwclient

/**
 * Why a websocket connection was closed by the app: the app went to the background, the
 * connection event handler closed it (network or lifecycle change), or anything else (e.g. a
 * switch of client).
 */
sealed class DisconnectReason {
    data object Background : DisconnectReason()
    data object ActivityEventHandler : DisconnectReason()
    data object Other : DisconnectReason()
}
