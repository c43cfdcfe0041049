/*
 * Wraps a secret code string in an inline value class whose companion object is private and empty.
 */
package com.trading.model

@JvmInline
value class AuthenticatorSecretCode(val value: String) {
	private companion object
}
