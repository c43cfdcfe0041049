/*
 * Wraps an SSLHandshakeException under a fixed message key. It reports the wrapped exception's
 * message as details, with event type 6.
 */
package com.xm.webtraderutils.models.external.exception

import com.xm.webtraderutils.models.WebTraderException

import javax.net.ssl.SSLHandshakeException

class WebTraderSSLHandShakeException(val exception: SSLHandshakeException) : WebTraderException("ERROR.INNER.NETWORK.SSL_HANDSHAKE") {
    override fun getErrorDetails(): String = exception.message ?: exception.toString()

    override fun getEventType(): Int = 6

    override fun toString(): String = exception.toString()
}
