/*
 * Verification actions: start from a token, or relay an API call step.
 */
package com.xm.feature.account_creation.domain

import com.trading.core.tka.state.ApiCallAction

sealed class VerifyEmailAction {
    data class Verify(val token: String) : VerifyEmailAction()
    data class VerifyAPICall(val apiCallAction: ApiCallAction<Any?, Any?>) : VerifyEmailAction()
}
