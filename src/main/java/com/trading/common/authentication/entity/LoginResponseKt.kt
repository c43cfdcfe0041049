/*
 * Turns a decoded LoginResponse into domain token objects. toAccessToken and toIdToken each build
 * one token and throw IllegalArgumentException if its value or expiry is null. toAuthTokens
 * branches on mfaRequired and returns Right with the full token set or Left with an MFA challenge
 * picked by mfaType. In toAuthTokens, any missing required field is logged through Timber and
 * rethrown as NetworkError.UnexpectedError.
 */
@file:JvmName("LoginResponseKt")

package com.trading.common.authentication.entity

import arrow.core.Either
import com.trading.common.net.NetworkError
import com.trading.model.AccessToken
import com.trading.model.AuthTokens
import com.trading.model.IdToken
import com.trading.model.MfaLogin
import com.trading.model.MfaType
import com.trading.model.RefreshToken
import timber.log.Timber

fun LoginResponse.toAccessToken(): AccessToken = AccessToken(
    value = requireNotNull(this.accessToken),
    expiration = requireNotNull(this.accessTokenExpirationTime),
)

fun LoginResponse.toIdToken(): IdToken = IdToken(
    value = requireNotNull(this.idToken),
    expiration = requireNotNull(this.idTokenExpirationTime),
)

/**
 * runCatching catches the exceptions thrown by requireNotNull in either branch, so a missing field
 * ends in the failure handling at the end instead of escaping.
 */
fun LoginResponse.toAuthTokens(token: RefreshToken?): Either<MfaLogin, AuthTokens> = runCatching {
    if (!mfaRequired) {
        Either.Right(
            AuthTokens(
                idToken = requireNotNull(idToken).let {
                    IdToken(
                        it,
                        expiration = requireNotNull(idTokenExpirationTime)
                    )
                },
                accessToken = requireNotNull(accessToken).let {
                    AccessToken(
                        it,
                        expiration = requireNotNull(accessTokenExpirationTime)
                    )
                },
                refreshToken = token ?: RefreshToken(
                    requireNotNull(refreshToken),
                    expiration = requireNotNull(refreshTokenExpirationTime)
                ),
                defaultTradingAccountId = defaultTradingAccountId,
            ),
        )
    } else {
        Either.Left(
            when (requireNotNull(mfaType)) {
                MfaType.SMS -> {
                    MfaLogin.Sms(
                        expiration = requireNotNull(codeExpirationTime),
                        phone = requireNotNull(mfaDeliveryDestination),
                        session = requireNotNull(mfaSession),
                        userId = requireNotNull(userId),
                    )
                }

                MfaType.EMAIL -> {
                    MfaLogin.Email(
                        session = requireNotNull(mfaSession),
                        userId = requireNotNull(userId),
                    )
                }

                MfaType.APPLICATION -> {
                    MfaLogin.Application(
                        session = requireNotNull(mfaSession),
                        userId = requireNotNull(userId)
                    )
                }
            }
        )
    }
}.onFailure { Timber.e(it, "LoginResponse toAuthTokens error") }
    .getOrElse { throw NetworkError.UnexpectedError() }
