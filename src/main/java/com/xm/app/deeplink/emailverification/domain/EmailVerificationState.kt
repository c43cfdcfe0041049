/*
 * Sealed set of email verification outcomes: the two user cases carry a user id and platform,
 * while the three failure objects carry no data.
 */
package com.xm.app.deeplink.emailverification.domain

import com.xm.webTrader.PlatformType

internal sealed class EmailVerificationState {
    data class Success(val userId: String, val platformType: PlatformType) : EmailVerificationState()

    data class OtherUserLoggedIn(val userId: String, val platformType: PlatformType) : EmailVerificationState()

    object ErrorInvalidToken : EmailVerificationState()

    object TokenExpiredError : EmailVerificationState()

    object ServiceUnavailable : EmailVerificationState()
}
