package com.xm.feature.authentication.domain

import com.trading.core.tka.state.ApiCallAction
import com.trading.core.tka.state.ApiCallState
import com.trading.core.tka.state.createApiCallReducer
import com.trading.model.VerificationCode
import com.xm.feature.authentication.domain.MfaVerificationState.MfaSource
import com.xm.feature.authentication.domain.MfaVerificationState.MfaVerificationResult
import com.xm.tka.ActionPrism
import com.xm.tka.Effects
import com.xm.tka.Reducer
import com.xm.tka.StateLens
import com.xm.webTrader.managers.LoginType
import io.reactivex.rxjava3.core.Single

/** The length of a one-time code: a full code is verified at once. */
private const val CODE_LENGTH = 6

/**
 * Verifies the typed code the way the session asks: a log-in challenge yields the trading account
 * to log in to, turning MFA on in the settings and a step-up only confirm.
 */
private fun MfaVerificationEnvironment.verify(source: MfaSource, code: VerificationCode): Single<Any> =
    when (source) {
        is MfaSource.Login -> authenticationRepository
            .verifyMfaCode(source.mfaLogin, code)
            .map(MfaLoginAccountMapper(source))
        is MfaSource.Settings -> authenticationRepository
            .mfaVerify(source.mfaType, code)
            .toSingleDefault(MfaVerificationResult.NotNeeded)
        is MfaSource.StepUp -> authenticationRepository
            .mfaStepUp(source.mfaType, source.actionType, code)
            .toSingleDefault(MfaVerificationResult.StepUpSuccess(source.mfaType, source.actionType))
    }
        .map<Any> { it }
        .subscribeOn(backgroundScheduler)
        .observeOn(foregroundScheduler)

/**
 * Sends a new code: the log-in challenge's own resend, the settings' by turning the kind on again;
 * a step-up has none.
 */
private fun MfaVerificationEnvironment.resend(source: MfaSource): Single<Any> =
    when (source) {
        is MfaSource.Login -> authenticationRepository
            .resendMfaCode(source.mfaLogin)
            .toSingleDefault(Unit)
        is MfaSource.Settings -> authenticationRepository
            .mfaEnable(source.mfaType)
            .map(MfaToggleResponseToUnit)
            .doOnSubscribe(MfaResendCodeLogger(source))
        is MfaSource.StepUp -> Single.error(StepUpResendError())
    }
        .map<Any> { it }
        .subscribeOn(backgroundScheduler)
        .observeOn(foregroundScheduler)

/**
 * Logs in to the trading account the verified challenge named (the web trader's second step of
 * an email log-in), then registers the device and stores the credentials.
 */
private fun MfaVerificationEnvironment.login(account: MfaVerificationResult.LoginAccount): Single<Any> =
    loginUser(LoginType.Manual.WithMFA(account.credentials.copy(userName = account.tradingAccountId.toString())))
        .doOnSuccess(MfaLoginUserConsumer(this))
        .map<Any> { it }
        .subscribeOn(backgroundScheduler)
        .observeOn(foregroundScheduler)

private val verifyCodeApiCallReducer: Reducer<MfaVerificationState, MfaVerificationAction, MfaVerificationEnvironment> =
    createApiCallReducer().pullback(
        lens = StateLens(
            get = { state: MfaVerificationState -> state.verifyCodeApiCall },
            set = { state: MfaVerificationState, callState: ApiCallState<Any?> -> state.copy(verifyCodeApiCall = callState) }
        ),
        prism = ActionPrism(
            get = { action: MfaVerificationAction -> (action as? MfaVerificationActionInternal.VerifyCodeApiCall)?.apiCallAction },
            reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> MfaVerificationActionInternal.VerifyCodeApiCall(apiCallAction) }
        ),
        toLocalEnvironment = { environment: MfaVerificationEnvironment ->
            { parameters: Any ->
                val (source, code) = parameters as Pair<*, *>
                environment.verify(source as MfaSource, code as VerificationCode)
            }
        }
    )

private val resendCodeApiCallReducer: Reducer<MfaVerificationState, MfaVerificationAction, MfaVerificationEnvironment> =
    createApiCallReducer().pullback(
        lens = StateLens(
            get = { state: MfaVerificationState -> state.resendCodeApiCall },
            set = { state: MfaVerificationState, callState: ApiCallState<Any?> -> state.copy(resendCodeApiCall = callState) }
        ),
        prism = ActionPrism(
            get = { action: MfaVerificationAction -> (action as? MfaVerificationActionInternal.ResendCodeApiCall)?.apiCallAction },
            reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> MfaVerificationActionInternal.ResendCodeApiCall(apiCallAction) }
        ),
        toLocalEnvironment = { environment: MfaVerificationEnvironment ->
            { parameters: Any -> environment.resend(parameters as MfaSource) }
        }
    )

private val loginApiCallReducer: Reducer<MfaVerificationState, MfaVerificationAction, MfaVerificationEnvironment> =
    createApiCallReducer().pullback(
        lens = StateLens(
            get = { state: MfaVerificationState -> state.loginApiCall },
            set = { state: MfaVerificationState, callState: ApiCallState<Any?> -> state.copy(loginApiCall = callState) }
        ),
        prism = ActionPrism(
            get = { action: MfaVerificationAction -> (action as? MfaVerificationActionInternal.LoginApiCall)?.apiCallAction },
            reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> MfaVerificationActionInternal.LoginApiCall(apiCallAction) }
        ),
        toLocalEnvironment = { environment: MfaVerificationEnvironment ->
            { parameters: Any -> environment.login(parameters as MfaVerificationResult.LoginAccount) }
        }
    )

/**
 * A full code is verified at once (a new code replaces a verification in flight); a verified log-in
 * challenge goes on to log in to its trading account. Stop cancels every call.
 */
private val verificationReducer =
    Reducer<MfaVerificationState, MfaVerificationAction, MfaVerificationEnvironment> { state, action, _ ->
        when (action) {
            is MfaVerificationAction.CodeEntered -> reduce(
                state.copy(code = action.code),
                if (action.code.value.length == CODE_LENGTH) Effects.just(MfaVerificationActionInternal.VerifyCode)
                else Effects.none()
            )
            MfaVerificationActionInternal.VerifyCode -> reduce(
                state,
                Effects.just(
                    MfaVerificationActionInternal.VerifyCodeApiCall(
                        ApiCallAction.Initiate<Any?>(state.source to state.code, true)
                    )
                )
            )
            MfaVerificationAction.CodeResend -> reduce(
                state,
                Effects.just(
                    MfaVerificationActionInternal.ResendCodeApiCall(ApiCallAction.Initiate<Any?>(state.source, true))
                )
            )
            MfaVerificationAction.Stop -> reduce(
                state,
                Effects.merge(
                    Effects.just(MfaVerificationActionInternal.VerifyCodeApiCall(ApiCallAction.Cancel)),
                    Effects.just(MfaVerificationActionInternal.ResendCodeApiCall(ApiCallAction.Cancel)),
                    Effects.just(MfaVerificationActionInternal.LoginApiCall(ApiCallAction.Cancel))
                )
            )
            is MfaVerificationActionInternal.VerifyCodeApiCall -> {
                val account = (state.verifyCodeApiCall as? ApiCallState.Succeeded<*>)?.value
                    as? MfaVerificationResult.LoginAccount
                // Only the response that just arrived starts the log-in, once.
                if (action.apiCallAction is ApiCallAction.LoadingResponse<*> && account != null) {
                    reduce(
                        state,
                        Effects.just(
                            MfaVerificationActionInternal.LoginApiCall(ApiCallAction.Initiate<Any?>(account, true))
                        )
                    )
                } else {
                    reduce(state, Effects.none())
                }
            }
            is MfaVerificationActionInternal.ResendCodeApiCall,
            is MfaVerificationActionInternal.LoginApiCall -> reduce(state, Effects.none())
        }
    }

/**
 * The reducer of the MFA verification store (MfaActivity's one-time-code screen). The api-call
 * reducers run first, so the flow reducer sees a verification's outcome already in the state.
 */
internal val mfaVerificationReducer: Reducer<MfaVerificationState, MfaVerificationAction, MfaVerificationEnvironment> =
    Reducer.combine(verifyCodeApiCallReducer, resendCodeApiCallReducer, loginApiCallReducer, verificationReducer)
