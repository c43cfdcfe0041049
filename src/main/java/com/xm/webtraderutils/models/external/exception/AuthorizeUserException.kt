package com.xm.webtraderutils.models.external.exception

import com.xm.webtraderutils.models.WebTraderException

/**
 * The user is no longer authorised (the session was refused); the message is the key shown.
 */
class AuthorizeUserException(message: String) : WebTraderException(message) {
    override fun getErrorDetails(): String = "user is un-authorize"

    override fun getEventType(): Int = 6

    override fun toString(): String = "AuthorizeUserException{} ${super.toString()}"
}
