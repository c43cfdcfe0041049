/*
 * Serializable response with id and access tokens, their expiry times and a numeric login. It
 * implements TokensResponse so toAuthTokens can convert it. The ZonedDateTime fields are
 * @Contextual, so the serialization format must be given a serializer for them.
 */
package com.xm.feature.account_creation.data.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

@Serializable
data class CreateAccountResponse(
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
    @SerialName("login")
    val loginId: Long
) : TokensResponse
