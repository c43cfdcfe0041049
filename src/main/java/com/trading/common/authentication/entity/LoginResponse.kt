/*
 * Holds a login reply that carries either a token set with expiry times or an MFA challenge,
 * flagged by mfaRequired. Every field has a default, so keys absent from the payload decode as
 * null or false.
 */
package com.trading.common.authentication.entity

import com.trading.model.MfaType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

@Serializable
data class LoginResponse(
    val mfaRequired: Boolean = false,
    val idToken: String? = null,
    @Contextual val idTokenExpirationTime: ZonedDateTime? = null,
    val accessToken: String? = null,
    val brandName: String? = null,
    @Contextual val accessTokenExpirationTime: ZonedDateTime? = null,
    val refreshToken: String? = null,
    @Contextual val refreshTokenExpirationTime: ZonedDateTime? = null,
    val mfaType: MfaType? = null,
    @Contextual val codeExpirationTime: ZonedDateTime? = null,
    val mfaDeliveryDestination: String? = null,
    val mfaSession: String? = null,
    val userId: String? = null,
    val defaultTradingAccountId: String? = null,
)
