/*
 * Authenticator flow events: show an error, or go to code entry with a code.
 */
package com.xm.feature.authentication.presentation.mfa.authenticator

sealed class AuthenticatorEvent {

  object ShowError : AuthenticatorEvent()

  data class ToEnterCode(val code: String) : AuthenticatorEvent()
}
