/*
 * Sealed login failure outcomes: wrapped exceptions, recoverable ones optionally flagging a logout
 * option, and two fixed cases.
 */
package com.xm.webTrader.managers

import com.xm.webtraderutils.models.WebTraderException

sealed class LoginException {

	data class Recoverable(val exception: WebTraderException, val shouldShowLogout: Boolean = false) :
		LoginException()
	data class NonRecoverable(val exception: WebTraderException) : LoginException()
	object UnsupportedVersion : LoginException()
	object NotSupportedMT4Account : LoginException()
}
