/*
 * Common contract for token-bearing responses, which lets toAuthTokens handle
 * CreateAccountResponse and CreateProfileResponse alike.
 */
package com.xm.feature.account_creation.data.entity

import org.threeten.bp.ZonedDateTime

internal interface TokensResponse {
    val idToken: String

    val idTokenExpirationTime: ZonedDateTime

    val accessToken: String

    val accessTokenExpirationTime: ZonedDateTime
}
