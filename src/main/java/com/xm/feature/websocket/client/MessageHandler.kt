package com.xm.feature.websocket.client

/**
 * Declares no members, so implementing it requires nothing.
 */
interface MessageHandler
