/*
 * Combines three reducers in order: a generic API-call reducer on resendApiCallState, the
 * change-email reducer pulled back onto the nullable changeEmailState, and one for this step's own
 * actions. Because the nested reducer runs first, the child state has already handled a wrapped
 * ChangeEmail action by the time the last reducer sees it. Resend and a change of address both
 * submit the same FormState through the repository, but only Resend touches resendApiCallState.
 * The last reducer returns a null state unchanged, and the lenses write nothing back to it.
 */
package com.xm.feature.account_creation.domain

import com.trading.core.tka.state.ApiCallAction
import com.trading.core.tka.state.ApiCallState
import com.trading.core.tka.state.createApiCallReducer
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.tka.ActionPrism
import com.xm.tka.Effects
import com.xm.tka.Reducer
import com.xm.tka.StateLens

/**
 * The check-email step (present while shown): Resend sends the basic profile again (the server
 * mails the link anew), InitChangeEmail opens the change-email step, whose actions run
 * [changeEmailReducer]; once the address is changed that step closes. Close is the wizard's.
 */
internal val checkEmailReducer: Reducer<CheckEmailState?, CheckEmailAction, CheckEmailEnvironment> =
    Reducer.combine(
        createApiCallReducer().pullback(
            lens = StateLens(
                get = { state: CheckEmailState? -> state?.resendApiCallState ?: ApiCallState.NotInitiated },
                set = { state: CheckEmailState?, callState: ApiCallState<Any?> -> state?.copy(resendApiCallState = callState) },
            ),
            prism = ActionPrism(
                get = { action: CheckEmailAction -> (action as? CheckEmailAction.ResendAPICall)?.apiCallAction },
                reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> CheckEmailAction.ResendAPICall(apiCallAction) },
            ),
            toLocalEnvironment = { environment: CheckEmailEnvironment ->
                { form: Any ->
                    environment.accountCreationRepository.submitBasicProfileForm(form as FormState)
                        .toSingleDefault<Any>(Unit)
                        .observeOn(environment.foregroundScheduler)
                }
            },
        ),
        changeEmailReducer.pullback(
            lens = StateLens(
                get = { state: CheckEmailState? -> state?.changeEmailState },
                set = { state: CheckEmailState?, changeEmail: ChangeEmailState? -> state?.copy(changeEmailState = changeEmail) },
            ),
            prism = ActionPrism(
                get = { action: CheckEmailAction -> (action as? CheckEmailAction.ChangeEmail)?.changeEmailAction },
                reverseGet = { changeEmailAction: ChangeEmailAction -> CheckEmailAction.ChangeEmail(changeEmailAction) },
            ),
            toLocalEnvironment = { environment: CheckEmailEnvironment -> environment.changeEmailEnvironment },
        ),
        Reducer { state, action, _ ->
            if (state == null) return@Reducer pure(state)
            when (action) {
                // Resends the form unchanged; the Initiate effect comes back as ResendAPICall,
                // which the first reducer handles.
                CheckEmailAction.Resend -> reduce(
                    state,
                    Effects.just(CheckEmailAction.ResendAPICall(ApiCallAction.Initiate<Any?>(state.formState, false))),
                )
                // Opens the nested step sharing this formState object, with the button disabled
                // and no call yet; sending it while the step is open resets that step.
                CheckEmailAction.InitChangeEmail -> pure(
                    state.copy(
                        changeEmailState = ChangeEmailState(
                            formState = state.formState,
                            continueButtonEnabled = false,
                            changeEmailApiCallState = ApiCallState.NotInitiated,
                        )
                    )
                )
                is CheckEmailAction.ChangeEmail -> when (val changeEmailAction = action.changeEmailAction) {
                    // Closing the nested step drops its state, after which the nested reducer sees
                    // null and leaves it so.
                    ChangeEmailAction.Close -> pure(state.copy(changeEmailState = null))
                    is ChangeEmailAction.ChangeEmailAPICall -> {
                        // Only a response whose error is null counts; Initiate and failed
                        // responses keep the step open.
                        val response = changeEmailAction.apiCallAction as? ApiCallAction.LoadingResponse<*>
                        // Example: the submit succeeds and LoadingResponse(error = null) arrives
                        // as ChangeEmail(ChangeEmailAPICall(...)); the nested call state is
                        // updated first, then changeEmailState becomes null, and email reads from
                        // the same form object that updateEmail changed.
                        if (response != null && response.error == null) pure(state.copy(changeEmailState = null)) else pure(state)
                    }
                    else -> pure(state)
                }
                else -> pure(state)
            }
        },
    )
