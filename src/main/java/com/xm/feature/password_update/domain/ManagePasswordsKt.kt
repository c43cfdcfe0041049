/*
 * Builds the password-change reducer from three combined reducers: an API-call reducer that loads
 * the form, a form reducer, and one for Start and Close. They share managePasswordsType, formState
 * and managePasswordsFormWrapperState. A load updates type and form only when the call state is
 * Succeeded with a ManagePasswordsFormWrapper; otherwise the old values stay. The loader receives
 * the Initiate payload cast to ManagePasswordsType, so any Initiate must carry one. Only the
 * loader's first value is taken, and an empty stream makes the load fail with an error.
 */
package com.xm.feature.password_update.domain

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
 * The change-password flow: Start(type) loads the password form of that kind (a new start
 * replaces a load in flight; the loaded form and its type land in the state), the form's actions
 * run the remote form on the loaded form (its submission changes the password of the state's
 * kind), leaving the form (ExitForm) drops it, Close cancels the load.
 */
val managePasswordsReducer: Reducer<ManagePasswordsState, ManagePasswordsAction, ManagePasswordsEnvironment> =
    Reducer.combine(
        createApiCallReducer().pullback(
            lens = StateLens(
                get = { state: ManagePasswordsState -> state.managePasswordsFormWrapperState },
                set = { state: ManagePasswordsState, callState: ApiCallState<Any?> ->
                    val wrapper = (callState as? ApiCallState.Succeeded<*>)?.value as? ManagePasswordsFormWrapper
                    state.copy(
                        managePasswordsFormWrapperState = callState,
                        managePasswordsType = wrapper?.type ?: state.managePasswordsType,
                        formState = wrapper?.formState ?: state.formState,
                    )
                },
            ),
            prism = ActionPrism(
                get = { action: ManagePasswordsAction -> (action as? ManagePasswordsAction.PullbackApiCallAction)?.action },
                reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> ManagePasswordsAction.PullbackApiCallAction(apiCallAction) },
            ),
            toLocalEnvironment = { environment: ManagePasswordsEnvironment ->
                { type: Any ->
                    environment.managePasswordsFormLoader(type as ManagePasswordsType).firstOrError().map<Any> { it }
                }
            },
        ),
        Reducer { state, action, environment ->
            val formAction = (action as? ManagePasswordsAction.PullbackFormAction)?.formAction
                ?: return@Reducer pure(state)
            // Form actions that arrive before any Start (when no type is set yet) are dropped with
            // no effects.
            val type = state.managePasswordsType ?: return@Reducer pure(state)
            // Built anew on every form action so the submitter closes over the current type; after
            // a new Start, the next submission changes the password of the new kind.
            val remoteForm = Reducer(
                OptionalPullbackReducer(
                    remoteFormReducer { form, _ -> environment.managePasswordsFormSubmitter(type, form) }
                )
            )
            val reduced = remoteForm.reduce(state.formState, formAction, environment)
            // ExitForm clears the form whatever the remote form reducer returned. The reducer's
            // effects are wrapped back into PullbackFormAction so their follow-up actions come
            // back to this reducer.
            reduce(
                state.copy(formState = if (formAction == FormAction.ExitForm) null else reduced.state),
                reduced.effects.map { ManagePasswordsAction.PullbackFormAction(it) },
            )
        },
        Reducer { state, action, _ ->
            when (action) {
                is ManagePasswordsAction.Start -> reduce(
                    state.copy(managePasswordsType = action.type),
                    Effects.just(
                        ManagePasswordsAction.PullbackApiCallAction(ApiCallAction.Initiate<Any?>(action.type, true))
                    ),
                )
                // Close keeps the state as is: it tells the API-call reducer to cancel and also
                // cancels the effects running under APICancelId.
                ManagePasswordsAction.Close -> reduce(
                    state,
                    Effects.merge(
                        Effects.just(ManagePasswordsAction.PullbackApiCallAction(ApiCallAction.Cancel)),
                        Effects.cancel(APICancelId),
                    ),
                )
                else -> pure(state)
            }
        },
    )
