/*
 * Groups the id, access and refresh tokens with a default trading account id, which is the only
 * mutable and nullable field.
 */
package com.trading.model

data class AuthTokens(
	val idToken: IdToken,
	val accessToken: AccessToken,
	val refreshToken: RefreshToken,
	var defaultTradingAccountId: String?
)
