/*
 * Maps any TokensResponse to AuthTokens by pairing each token with its expiry time.
 */
@file:JvmName("CreateAccountResponseKt")

package com.xm.feature.account_creation.data.entity

import com.trading.model.AccessToken
import com.trading.model.AuthTokens
import com.trading.model.IdToken
import com.trading.model.RefreshToken

/**
 * The interface exposes no refresh token, so the caller supplies the cached one. The fourth
 * AuthTokens argument is always null.
 */
internal fun TokensResponse.toAuthTokens(cachedRefreshToken: RefreshToken): AuthTokens =
    AuthTokens(
        IdToken(idToken, idTokenExpirationTime),
        AccessToken(accessToken, accessTokenExpirationTime),
        cachedRefreshToken,
        null
    )
