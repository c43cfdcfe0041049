/*
 * Contract for verifying an email from a deep link, with the outcome returned as a Success or
 * Error value.
 */
package com.xm.app.deeplink.emailverification.data

import com.xm.app.deeplink.emailverification.data.entity.EmailVerificationResponse
import io.reactivex.rxjava3.core.Single

internal interface DeepLinkEmailVerificationRepository {

    fun verifyEmail(
        urlEndpoint: String,
        emailConfirmationUrl: String,
        token: String,
        language: String
    ): Single<EmailVerificationResponse>
}
