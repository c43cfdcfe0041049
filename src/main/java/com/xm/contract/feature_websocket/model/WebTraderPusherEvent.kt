/*
 * Typed wrapper around a String; as an inline class it usually needs no extra allocation.
 */
package com.xm.contract.feature_websocket.model

@JvmInline
value class WebTraderPusherEvent(val value: String)
