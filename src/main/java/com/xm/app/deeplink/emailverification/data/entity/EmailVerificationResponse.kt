/*
 * Outcome of an email verification call: the parsed server response on success, or an optional
 * message with an error status on failure.
 */
package com.xm.app.deeplink.emailverification.data.entity

import com.xm.app.deeplink.emailverification.data.response.DeepLinkEmailVerificationResponse

internal sealed class EmailVerificationResponse {
    data class Success(val data: DeepLinkEmailVerificationResponse) : EmailVerificationResponse()
    data class Error(
        val errorMessage: String?,
        val errorStatus: EmailVerificationErrorStatus
    ) : EmailVerificationResponse()
}
