/*
 * Holds the state of one multi-factor code check: where it started (settings, login or step-up),
 * the code entered so far, and the status of the verify, resend and login API calls. As a data
 * class, copy() can replace one field while keeping the rest. The nested result types carry what
 * follows a check: nothing, a step-up confirmation, or an account login that reuses the login
 * credentials.
 */
package com.xm.feature.authentication.domain

import com.trading.core.tka.state.ApiCallState
import com.trading.model.MfaLogin
import com.trading.model.MfaType
import com.trading.model.VerificationCode
import com.xm.webTrader.models.external.user.LoginCredentials

data class MfaVerificationState(
    val source: MfaSource,
    val code: VerificationCode,
    val verifyCodeApiCall: ApiCallState<Any?>,
    val resendCodeApiCall: ApiCallState<Any?>,
    val loginApiCall: ApiCallState<Any?>
) {

    /**
     * Starting state: the code is empty and none of the three calls has begun, so only the source
     * must be given.
     */
    constructor(source: MfaSource) : this(
        source = source,
        code = VerificationCode(""),
        verifyCodeApiCall = ApiCallState.NotInitiated,
        resendCodeApiCall = ApiCallState.NotInitiated,
        loginApiCall = ApiCallState.NotInitiated
    )

    sealed interface MfaSource {
        val mfaType: MfaType

        data class Settings(override val mfaType: MfaType) : MfaSource
        data class Login(
            val credentials: LoginCredentials,
            val mfaLogin: MfaLogin
        ) : MfaSource {
            /**
             * Read from mfaLogin on each access, so it always matches the login response this
             * source holds.
             */
            override val mfaType: MfaType
                get() = mfaLogin.type
        }
        data class StepUp(
            override val mfaType: MfaType,
            val actionType: String
        ) : MfaSource
    }

    sealed interface MfaVerificationResult {

        data object NotNeeded : MfaVerificationResult
        data class StepUpSuccess(
            val mfaType: MfaType,
            val actionType: String
        ) : MfaVerificationResult

        data class LoginAccount(
            val tradingAccountId: Long,
            val credentials: LoginCredentials
        ) : MfaVerificationResult
    }
}
