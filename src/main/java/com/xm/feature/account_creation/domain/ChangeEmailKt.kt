/*
 * Combines a generic API-call reducer, pulled back onto changeEmailApiCallState and
 * ChangeEmailAPICall, with a reducer for the step's own actions. ChangeEmail edits the form, then
 * emits ChangeEmailAPICall(Initiate), which re-enters the combine and starts the submit. The
 * submit casts its payload to FormState and turns the repository's completion into one Unit value
 * on the foreground scheduler. With a null state the lens reads NotInitiated and writes nothing
 * back.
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
 * The change-email step (present while shown): FormValidated enables its button, ChangeEmail puts
 * the new address into the basic-profile form and sends the profile again (the confirmation goes
 * to the new address). Close is the check-email step's.
 */
internal val changeEmailReducer: Reducer<ChangeEmailState?, ChangeEmailAction, ChangeEmailEnvironment> =
    Reducer.combine(
        createApiCallReducer().pullback(
            lens = StateLens(
                get = { state: ChangeEmailState? -> state?.changeEmailApiCallState ?: ApiCallState.NotInitiated },
                set = { state: ChangeEmailState?, callState: ApiCallState<Any?> -> state?.copy(changeEmailApiCallState = callState) },
            ),
            prism = ActionPrism(
                get = { action: ChangeEmailAction -> (action as? ChangeEmailAction.ChangeEmailAPICall)?.apiCallAction },
                reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> ChangeEmailAction.ChangeEmailAPICall(apiCallAction) },
            ),
            toLocalEnvironment = { environment: ChangeEmailEnvironment ->
                { form: Any ->
                    environment.accountCreationRepository.submitBasicProfileForm(form as FormState)
                        .toSingleDefault<Any>(Unit)
                        .observeOn(environment.foregroundScheduler)
                }
            },
        ),
        Reducer { state, action, _ ->
            if (state == null) return@Reducer pure(state)
            // FormValidated only toggles the button flag; it does not gate ChangeEmail, which
            // submits whatever the flag says.
            when (action) {
                is ChangeEmailAction.FormValidated -> pure(state.copy(continueButtonEnabled = action.validated))
                is ChangeEmailAction.ChangeEmail -> {
                    // The result of updateEmail is not used, so the new address reaches the
                    // request only through this formState object, which the check-email state also
                    // holds.
                    state.formState.updateEmail(action.email.value)
                    // State is left as is; the call state changes only once the emitted effect
                    // reaches the API-call half.
                    reduce(
                        state,
                        Effects.just(ChangeEmailAction.ChangeEmailAPICall(ApiCallAction.Initiate<Any?>(state.formState, true))),
                    )
                }
                else -> pure(state)
            }
        },
    )
