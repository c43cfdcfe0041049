/*
 * Serializable response with id, access and refresh tokens, each with an expiry time, plus an
 * email. Only the id and access fields come through TokensResponse and reach toAuthTokens.
 */
package com.xm.feature.account_creation.data.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

@Serializable
data class CreateProfileResponse(
    @SerialName("id_token")
    override val idToken: String,
    @SerialName("id_token_expiration_time")
    @Contextual
    override val idTokenExpirationTime: ZonedDateTime,
    @SerialName("access_token")
    override val accessToken: String,
    @SerialName("access_token_expiration_time")
    @Contextual
    override val accessTokenExpirationTime: ZonedDateTime,
    @SerialName("refresh_token")
    val refreshToken: String,
    @SerialName("refresh_token_expiration_time")
    @Contextual
    val refreshTokenExpirationTime: ZonedDateTime,
    @SerialName("email")
    val email: String
) : TokensResponse
