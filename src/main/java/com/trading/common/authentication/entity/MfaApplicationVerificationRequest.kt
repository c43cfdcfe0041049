/*
 * Serializable payload pairing an application verification code with an access token.
 */
package com.trading.common.authentication.entity

import kotlinx.serialization.Serializable

@Serializable
data class MfaApplicationVerificationRequest(
    val code: String,
    val accessToken: String
)
