package com.trading.model

/**
 * A WebTrader event pushed over the websocket: the payload bytes decoded from its Base64 text.
 */
class WebTraderEvent(val payload: ByteArray)
