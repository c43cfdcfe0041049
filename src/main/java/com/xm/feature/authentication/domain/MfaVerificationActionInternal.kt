/*
 * Adds internal actions to the verification set. Three of them each wrap an untyped ApiCallAction
 * that reports progress for resend, verify or login, and VerifyCode is a further step with no
 * payload.
 */
package com.xm.feature.authentication.domain

import com.trading.core.tka.state.ApiCallAction

internal sealed class MfaVerificationActionInternal : MfaVerificationAction() {
    data class ResendCodeApiCall(val apiCallAction: ApiCallAction<Any?, Any?>) : MfaVerificationActionInternal()
    data class VerifyCodeApiCall(val apiCallAction: ApiCallAction<Any?, Any?>) : MfaVerificationActionInternal()
    data class LoginApiCall(val apiCallAction: ApiCallAction<Any?, Any?>) : MfaVerificationActionInternal()
    data object VerifyCode : MfaVerificationAction()
}
