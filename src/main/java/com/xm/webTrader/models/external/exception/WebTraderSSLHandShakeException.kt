/*
 * Wraps an SSL handshake failure under a fixed message key. The description comes from the wrapped
 * exception's message, or its toString when there is none, and severity is always 3.
 */
package com.xm.webTrader.models.external.exception

import com.xm.logger.models.WebTraderException

import javax.net.ssl.SSLHandshakeException

class WebTraderSSLHandShakeException : WebTraderException {

    constructor(exception: SSLHandshakeException) : super("ERROR.INNER.NETWORK.SSL_HANDSHAKE") {
        handshakeException = exception
    }

    val handshakeException: SSLHandshakeException

    override fun getDescription() = handshakeException.message ?: handshakeException.toString()

    override fun getSeverity() = 3

    override fun toString() = handshakeException.toString()
}
