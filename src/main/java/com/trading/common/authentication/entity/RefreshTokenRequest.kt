/*
 * Serializable body that holds only the refresh token string.
 */
package com.trading.common.authentication.entity

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenRequest(
    val refreshToken: String,
)
