package com.xm.feature.account_creation.domain

import com.trading.core.tka.state.ApiCallAction
import com.trading.core.tka.state.ApiCallState
import com.trading.core.tka.state.createApiCallReducer
import com.trading.model.Email
import com.xm.tka.ActionPrism
import com.xm.tka.Effects
import com.xm.tka.Reducer
import com.xm.tka.StateLens

/**
 * Verifying an e-mail address from its link: Verify(token) confirms the basic profile with the
 * link's token (a new Verify replaces a call in flight); the confirmed address is kept as the
 * user's log-in ([VerifyEmailConsumer]) and becomes the call's value.
 */
internal val verifyEmailReducer: Reducer<VerifyEmailState, VerifyEmailAction, VerifyEmailEnvironment> =
    Reducer.combine(
        createApiCallReducer().pullback(
            lens = StateLens(
                get = { state: VerifyEmailState -> state.verifyEmailApiCallState },
                set = { state: VerifyEmailState, callState: ApiCallState<Any?> -> state.copy(verifyEmailApiCallState = callState) },
            ),
            prism = ActionPrism(
                get = { action: VerifyEmailAction -> (action as? VerifyEmailAction.VerifyAPICall)?.apiCallAction },
                reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> VerifyEmailAction.VerifyAPICall(apiCallAction) },
            ),
            toLocalEnvironment = { environment: VerifyEmailEnvironment ->
                { token: Any ->
                    environment.accountCreationRepository.createProfile(token as String)
                        .doOnSuccess(VerifyEmailConsumer<Email>(environment))
                        .map<Any> { it }
                        .observeOn(environment.foregroundScheduler)
                }
            },
        ),
        Reducer { state, action, _ ->
            when (action) {
                is VerifyEmailAction.Verify -> reduce(
                    state,
                    Effects.just(VerifyEmailAction.VerifyAPICall(ApiCallAction.Initiate<Any?>(action.token, true))),
                )
                else -> pure(state)
            }
        },
    )
