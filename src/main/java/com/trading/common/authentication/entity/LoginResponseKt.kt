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

/**
 * Throws IllegalArgumentException when the token or its expiry is null. Unlike toAuthTokens, this
 * error is not logged or mapped.
 */
fun LoginResponse.toAccessToken(): AccessToken = AccessToken(
    token = requireNotNull(this.accessToken),
    expirationTime = requireNotNull(this.accessTokenExpirationTime),
)

fun LoginResponse.toIdToken(): IdToken = IdToken(
    token = requireNotNull(this.idToken),
    expirationTime = requireNotNull(this.idTokenExpirationTime),
)

/**
 * A non-null token argument replaces the response's refresh token, so refreshToken and its expiry
 * are only required when token is null. Any missing required field is logged and rethrown as
 * NetworkError.UnexpectedError.
 */
fun LoginResponse.toAuthTokens(token: RefreshToken?): Either<MfaLogin, AuthTokens> = runCatching {
    if (!mfaRequired) {
        Either.Right(
            AuthTokens(
                idToken = requireNotNull(idToken).let {
                    IdToken(
                        it,
                        expirationTime = requireNotNull(idTokenExpirationTime)
                    )
                },
                accessToken = requireNotNull(accessToken).let {
                    AccessToken(
                        it,
                        expirationTime = requireNotNull(accessTokenExpirationTime)
                    )
                },
                refreshToken = token ?: RefreshToken(
                    requireNotNull(refreshToken),
                    expirationTime = requireNotNull(refreshTokenExpirationTime)
                ),
                defaultTradingAccountId = defaultTradingAccountId,
            ),
        )
    } else {
        // Left carries the MFA challenge. Only SMS also requires the code expiry and delivery
        // destination.
        Either.Left(
            when (requireNotNull(mfaType)) {
                MfaType.SMS -> {
                    MfaLogin.Sms(
                        codeExpirationTime = requireNotNull(codeExpirationTime),
                        mfaDeliveryDestination = requireNotNull(mfaDeliveryDestination),
                        mfaSession = requireNotNull(mfaSession),
                        userId = requireNotNull(userId),
                    )
                }

                MfaType.EMAIL -> {
                    MfaLogin.Email(
                        mfaSession = requireNotNull(mfaSession),
                        userId = requireNotNull(userId),
                    )
                }

                MfaType.APPLICATION -> {
                    MfaLogin.Application(
                        mfaSession = requireNotNull(mfaSession),
                        userId = requireNotNull(userId)
                    )
                }
            }
        )
    }
}.onFailure { Timber.e(it, "LoginResponse toAuthTokens error") }
    .getOrElse { throw NetworkError.UnexpectedError() }
