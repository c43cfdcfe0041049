/*
 * Builds the feature reducer from three parts: a pulled-back API-call reducer whose outcome a
 * custom lens folds into the state, a reducer forwarding wrapped form actions to the remote-form
 * reducer on the optional form, and a reducer that only emits effects for Start and Close.
 */
package com.xm.feature.change_leverage.domain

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
 * The change-leverage feature: Start loads the leverage form (a new start replaces a load in
 * flight; the loaded form and its view error land in the state, a failed load sets the view
 * error), the form's actions run the remote form on the loaded form (its submission is the
 * environment's [ChangeLeverageFormSubmitter]), leaving the form (ExitForm) drops it, Close cancels
 * the load.
 */
val changeLeverageReducer: Reducer<ChangeLeverageState, ChangeLeverageAction, ChangeLeverageEnvironment> =
    Reducer.combine(
        createApiCallReducer().pullback(
            lens = StateLens(
                get = { state: ChangeLeverageState -> state.changeLeverageFormWrapperState },
                set = { state: ChangeLeverageState, callState: ApiCallState<Any?> ->
                    val wrapper = (callState as? ApiCallState.Succeeded<*>)?.value as? ChangeLeverageFormWrapper
                    state.copy(
                        changeLeverageFormWrapperState = callState,
                        formState = wrapper?.formState ?: state.formState,
                        changeLeverageErrorState = when {
                            // A failed load sets the view error even after an earlier success, and
                            // the form already loaded is kept.
                            callState is ApiCallState.Failed -> ChangeLeverageViewError
                            // A successful load takes the wrapper's error, which the loader leaves
                            // null, so a retry clears an old error; any other call state keeps the
                            // previous error.
                            wrapper != null -> wrapper.viewError
                            else -> state.changeLeverageErrorState
                        },
                    )
                },
            ),
            prism = ActionPrism(
                get = { action: ChangeLeverageAction -> (action as? ChangeLeverageAction.PullbackApiCallAction)?.action },
                reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> ChangeLeverageAction.PullbackApiCallAction(apiCallAction) },
            ),
            toLocalEnvironment = { environment: ChangeLeverageEnvironment ->
                { _: Any -> environment.changeLeverageFormLoader(Unit).firstOrError().map<Any> { it } }
            },
        ),
        Reducer { state, action, environment ->
            val formAction = (action as? ChangeLeverageAction.PullbackFormAction)?.formAction
                ?: return@Reducer pure(state)
            // Built per action; the optional wrapper skips the remote-form reducer when no form is
            // loaded, keeping the state with no effects.
            val remoteForm = Reducer(
                PullbackLocalRemoteFormOptional(remoteFormReducer(environment.changeLeverageFormSubmitter))
            )
            val reduced = remoteForm.reduce(state.formState, formAction, environment)
            // ExitForm drops the form whatever the remote reducer returned; effects are rewrapped
            // so they return through this reducer.
            reduce(
                state.copy(formState = if (formAction == FormAction.ExitForm) null else reduced.state),
                reduced.effects.map { ChangeLeverageAction.PullbackFormAction(it) },
            )
        },
        Reducer { state, action, _ ->
            when (action) {
                // The Unit request is ignored: the local environment's lambda always calls the
                // loader with Unit.
                ChangeLeverageAction.Start -> reduce(
                    state,
                    Effects.just(ChangeLeverageAction.PullbackApiCallAction(ApiCallAction.Initiate<Any?>(Unit, true))),
                )
                // Both tells the API-call reducer to cancel and cancels the loader's stream by
                // APICancelId.
                ChangeLeverageAction.Close -> reduce(
                    state,
                    Effects.merge(
                        Effects.just(ChangeLeverageAction.PullbackApiCallAction(ApiCallAction.Cancel)),
                        Effects.cancel(APICancelId),
                    ),
                )
                else -> pure(state)
            }
        },
    )
