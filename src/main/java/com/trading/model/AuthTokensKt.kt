/*
 * Returns a copy with new id and access tokens, keeping the refresh token and default account id.
 */
package com.trading.model

fun AuthTokens.copyWithTokens(idToken: IdToken, accessToken: AccessToken): AuthTokens {
	return this.copy(idToken, accessToken);
}
