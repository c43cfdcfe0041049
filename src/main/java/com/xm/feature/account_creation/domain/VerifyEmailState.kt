/*
 * Verification state is only the verify API call's state, with an untyped result.
 */
package com.xm.feature.account_creation.domain

import com.trading.core.tka.state.ApiCallState

data class VerifyEmailState(
    val verifyEmailApiCallState: ApiCallState<Any?>,
)
