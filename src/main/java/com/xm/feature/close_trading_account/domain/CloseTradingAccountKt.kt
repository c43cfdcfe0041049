/*
 * Combines three reducers over one state, run in the listed order: an API-call reducer for loading
 * the form, seen through a lens that spreads a successful result into the type, form and error
 * fields; a form reducer; and a reducer that turns Start and Close into API-call actions. The
 * loader gets its type from the Initiate action, while form submission reads the type held in
 * state, so Start writes that type before its Initiate effect reaches the first reducer.
 */
package com.xm.feature.close_trading_account.domain

import com.trading.core.tka.state.ApiCallAction
import com.trading.core.tka.state.ApiCallState
import com.trading.core.tka.state.createApiCallReducer
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.remoteFormReducer
import com.xm.tka.ActionPrism
import com.xm.tka.Effects
import com.xm.tka.Reducer
import com.xm.tka.StateLens

/**
 * The close-account feature: Start(type) loads the close form of that account type (a new start
 * replaces a load in flight; the loaded form, its type and its view error land in the state, a
 * failed load sets the generic view error), the form's actions run the remote form on the loaded
 * form (its submission closes the account of the state's type), leaving the form (ExitForm) drops
 * it, Close cancels the load.
 */
val closeTradingAccountReducer: Reducer<CloseTradingAccountState, CloseTradingAccountAction, CloseTradingAccountEnvironment> =
    Reducer.combine(
        createApiCallReducer().pullback(
            lens = StateLens(
                get = { state: CloseTradingAccountState -> state.closeTradingAccountFormWrapperState },
                set = { state: CloseTradingAccountState, callState: ApiCallState<Any?> ->
                    val wrapper = (callState as? ApiCallState.Succeeded<*>)?.value as? CloseTradingAccountFormWrapper
                    state.copy(
                        closeTradingAccountFormWrapperState = callState,
                        closeTradingAccountType = wrapper?.type ?: state.closeTradingAccountType,
                        formState = wrapper?.formState ?: state.formState,
                        closeTradingAccountErrorState = when {
                            // Failure is tested first, so a failed load always shows the generic
                            // error; any other call state that is not a successful wrapper leaves
                            // the previous error untouched.
                            callState is ApiCallState.Failed -> CloseTradingAccountViewError.GenericViewError
                            // A successful wrapper replaces the error with its own viewError,
                            // overriding any error left by an earlier load.
                            wrapper != null -> wrapper.viewError
                            else -> state.closeTradingAccountErrorState
                        },
                    )
                },
            ),
            prism = ActionPrism(
                get = { action: CloseTradingAccountAction -> (action as? CloseTradingAccountAction.PullbackApiCallAction)?.action },
                reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> CloseTradingAccountAction.PullbackApiCallAction(apiCallAction) },
            ),
            toLocalEnvironment = { environment: CloseTradingAccountEnvironment ->
                { type: Any ->
                    environment.closeTradingAccountFormLoader(type as CloseTradingAccountType).firstOrError().map<Any> { it }
                }
            },
        ),
        Reducer { state, action, environment ->
            val formAction = (action as? CloseTradingAccountAction.PullbackFormAction)?.formAction
                ?: return@Reducer pure(state)
            // Form actions that arrive before a type is set are dropped with no effects, since the
            // submitter needs a type.
            val type = state.closeTradingAccountType ?: return@Reducer pure(state)
            // Rebuilt on each form action so the submitter closure captures the type current at
            // that moment; the wrapper turns a null formState into a no-op.
            val remoteForm = Reducer(
                PullbackLocalRemoteFormReducer(
                    remoteFormReducer { form, _ -> environment.closeTradingAccountFormSubmitter(type, form) }
                )
            )
            // ExitForm is still reduced, so its effects run; only its resulting state is replaced
            // by null below.
            val reduced = remoteForm.reduce(state.formState, formAction, environment)
            reduce(
                state.copy(formState = if (formAction == FormAction.ExitForm) null else reduced.state),
                reduced.effects.map { CloseTradingAccountAction.PullbackFormAction(it) },
            )
        },
        Reducer { state, action, _ ->
            when (action) {
                is CloseTradingAccountAction.Start -> reduce(
                    state.copy(closeTradingAccountType = action.type),
                    Effects.just(
                        CloseTradingAccountAction.PullbackApiCallAction(ApiCallAction.Initiate<Any?>(action.type, true))
                    ),
                )
                // Sends Cancel through the API-call reducer and also cancels any effect registered
                // under APICancelId; the state itself is unchanged.
                CloseTradingAccountAction.Close -> reduce(
                    state,
                    Effects.merge(
                        Effects.just(CloseTradingAccountAction.PullbackApiCallAction(ApiCallAction.Cancel)),
                        Effects.cancel(APICancelId),
                    ),
                )
                else -> pure(state)
            }
        },
    )
