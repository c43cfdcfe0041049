/*
 * Turns auth tokens into request header pairs whose names start with tp-.
 */
package com.xm.webTrader.helpers

import com.trading.common.net.serializer.format2
import com.trading.model.AuthTokens

/**
 * Builds the token values and expirations as a map of headers.
 */
fun AuthTokens.authTokensToMap(): HashMap<String, String> {
    // Six entries, a value and an expiration for each of three tokens; every expiration goes
    // through format2 with false.
    return hashMapOf(
        "tp-access-token" to accessToken.value,
        "tp-access-token-expiration" to accessToken.expiration.format2(false),
        "tp-id-token" to idToken.value,
        "tp-id-token-expiration" to idToken.expiration.format2(false),
        "tp-refresh-token" to refreshToken.value,
        "tp-refresh-token-expiration" to refreshToken.expiration.format2(false)
    )
}
