/*
 * Wraps an SSLPeerUnverifiedException under a fixed pinning message key. The description falls
 * back to toString when the cause has no message, and severity is always 3.
 */
package com.xm.webTrader.models.external.exception

import com.xm.logger.models.WebTraderException

import javax.net.ssl.SSLPeerUnverifiedException

class WebTraderSSLPinningException : WebTraderException {

    constructor(exception: SSLPeerUnverifiedException) : super("ERROR.INNER.NETWORK.SSL_PINNING") {
        pinningException = exception
    }

    val pinningException: SSLPeerUnverifiedException

    override fun getDescription() = pinningException.message ?: pinningException.toString()

    override fun getSeverity() = 3

    override fun toString() = pinningException.toString()
}
