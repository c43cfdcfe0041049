/*
 * Lists the public verification requests: an entered code, a resend request, and stop.
 */
package com.xm.feature.authentication.domain

import com.trading.model.VerificationCode

sealed class MfaVerificationAction {
    data class CodeEntered(val code: VerificationCode) : MfaVerificationAction()
    data object CodeResend : MfaVerificationAction()
    data object Stop : MfaVerificationAction()
}
