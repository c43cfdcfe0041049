/*
 * Serializable pair of ID and access tokens with their expiry times; the ZonedDateTime serializer
 * must be registered contextually.
 */
package com.trading.common.authentication.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

@Serializable
data class TokenResponse(
    val idToken: String,
    @Contextual val idTokenExpirationTime: ZonedDateTime,
    val accessToken: String,
    @Contextual val accessTokenExpirationTime: ZonedDateTime,
)
