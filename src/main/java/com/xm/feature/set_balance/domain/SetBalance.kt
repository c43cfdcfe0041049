package com.xm.feature.set_balance.domain

import com.trading.core.tka.state.ApiCallAction
import com.trading.core.tka.state.ApiCallState
import com.trading.core.tka.state.createApiCallReducer
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.remoteFormReducer
import com.xm.tka.ActionPrism
import com.xm.tka.Effects
import com.xm.tka.StateLens
import com.xm.tka.ReduceContext
import com.xm.tka.Reduced
import com.xm.tka.Reducer

// Runs the given reducer only while a state is present; otherwise keeps the state without effects.
internal fun <State : Any, Action : Any, Environment> pullbackLocalRemoteForm(
    reducer: Reducer<State, Action, Environment>,
): ReduceContext<State?, Action>.(State?, Action, Environment) -> Reduced<State?, Action> =
    { state, action, environment ->
        state?.let { reducer.reduce(it, action, environment) } ?: reduce(state, Effects.none())
    }

/**
 * The set-balance feature: Start loads the demo-balance form (a new start replaces a load in
 * flight; the loaded form and its view error land in the state, a failed load sets the view error),
 * the form's actions run the remote form on the loaded form (its submission is the environment's
 * [SetBalanceFormSubmitter]), leaving the form (ExitForm) drops it, Close cancels the load.
 */
internal val setBalanceReducer: Reducer<SetBalanceState, SetBalanceAction, SetBalanceEnvironment> =
    Reducer.combine(
        createApiCallReducer().pullback(
            lens = StateLens(
                get = { state: SetBalanceState -> state.setBalanceFormWrapperState },
                set = { state: SetBalanceState, callState: ApiCallState<Any?> ->
                    val wrapper = (callState as? ApiCallState.Succeeded<*>)?.value as? SetBalanceFormWrapper
                    state.copy(
                        setBalanceFormWrapperState = callState,
                        formState = wrapper?.formState ?: state.formState,
                        setBalanceErrorState = when {
                            callState is ApiCallState.Failed -> SetBalanceViewError
                            wrapper != null -> wrapper.viewError
                            else -> state.setBalanceErrorState
                        },
                    )
                },
            ),
            prism = ActionPrism(
                get = { action: SetBalanceAction -> (action as? SetBalanceAction.PullbackApiCallAction)?.action },
                reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> SetBalanceAction.PullbackApiCallAction(apiCallAction) },
            ),
            toLocalEnvironment = { environment: SetBalanceEnvironment ->
                { _: Any -> environment.setBalanceFormLoader(Unit).firstOrError().map<Any> { it } }
            },
        ),
        Reducer { state, action, environment ->
            val formAction = (action as? SetBalanceAction.PullbackFormAction)?.formAction
                ?: return@Reducer pure(state)
            val remoteForm = Reducer(pullbackLocalRemoteForm(remoteFormReducer(environment.setBalanceFormSubmitter)))
            val reduced = remoteForm.reduce(state.formState, formAction, environment)
            reduce(
                state.copy(formState = if (formAction == FormAction.ExitForm) null else reduced.state),
                reduced.effects.map { SetBalanceAction.PullbackFormAction(it) },
            )
        },
        Reducer { state, action, _ ->
            when (action) {
                SetBalanceAction.Start -> reduce(
                    state,
                    Effects.just(SetBalanceAction.PullbackApiCallAction(ApiCallAction.Initiate<Any?>(Unit, true))),
                )
                SetBalanceAction.Close -> reduce(
                    state,
                    Effects.merge(
                        Effects.just(SetBalanceAction.PullbackApiCallAction(ApiCallAction.Cancel)),
                        Effects.cancel(APICancelId),
                    ),
                )
                else -> pure(state)
            }
        },
    )
