package com.xm.webtraderutils.models.external.exception

import com.xm.webtraderutils.models.WebTraderException

/**
 * An error raised by the client itself. The message is the key shown to the user; the internal
 * message says where it happened. With one argument the key is empty.
 */
open class GeneralException(message: String, val internalMessage: String) : WebTraderException(message) {

    constructor(internalMessage: String) : this("", internalMessage)

    override fun getErrorDetails(): String = internalMessage

    // Same code as the other client-side errors (see ServerException for the server's keys).
    override fun getEventType(): Int = 6

    override fun toString(): String =
        "GeneralException{mInternalMessage='$internalMessage'} ${super.toString()}"

    companion object {
        /** An error with no known cause, reported for investigation. */
        @JvmStatic
        fun createDefault(): GeneralException = GeneralException("Need Investigation")
    }
}
