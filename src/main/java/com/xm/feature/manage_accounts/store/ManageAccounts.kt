/*
 * Drives the user fetch for account management through a retrying backoff reducer and a small
 * feature reducer combined into one. The backoff reducer works only on getUserInfoState, reached
 * through a lens, and only on actions wrapped in GetUser, reached through a prism that casts the
 * star-projected action back to its Unit/UserModel types. Any other action gives null from the
 * prism. The feature reducer turns FetchData and Stop into wrapped Start(Unit) and Stop actions,
 * stores the user carried by Reset, and lets GetUser pass with no change. Both reducer ids are
 * random UUIDs, made once when this top-level value is first set up.
 */
package com.xm.feature.manage_accounts.store

import com.trading.core.tka.state.ExponentialBackoffAction
import com.trading.core.tka.state.ExponentialBackoffReducer
import com.trading.core.tka.state.ExponentialBackoffState
import com.trading.core.tka.state.getCachedValue
import com.xm.feature.manage_accounts.ManageAccountsServiceState
import com.xm.tka.ActionPrism
import com.xm.tka.Effects
import com.xm.tka.Reducer
import com.xm.tka.StateLens
import com.xm.webTrader.models.external.user.UserModel

import java.util.UUID

// Backoff-driven user fetch lensed into the feature state, combined with the feature's own actions
internal val reducer = Reducer.combine(
    ExponentialBackoffReducer<Unit, UserModel>(
        exponentialBackoffReducerId = UUID.randomUUID(),
        reachabilityCancelId = UUID.randomUUID()
    )
        .pullback<ManageAccountsState, ManageAccountsAction, ManageAccountsEnvironment>(
            lens = StateLens.create(
                get = ManageAccountsState::getUserInfoState,
                set = { state, value -> state.copy(getUserInfoState = value) }
            ),
            prism = ActionPrism.create(
                get = { action: ManageAccountsAction ->
                    @Suppress("UNCHECKED_CAST")
                    ((action as? ManageAccountsAction.GetUser)?.action as ExponentialBackoffAction<Unit, UserModel>?)
                },
                reverseGet = { ManageAccountsAction.GetUser(it) }
            ),
            toLocalEnvironment = { it }
        ),
    Reducer<ManageAccountsState, ManageAccountsAction, ManageAccountsEnvironment> { state, action, _ ->
        when (action) {
            is ManageAccountsAction.FetchData ->
                state + Effects.just(ManageAccountsAction.GetUser(ExponentialBackoffAction.Start(Unit)))
            is ManageAccountsAction.Stop ->
                state + Effects.just(ManageAccountsAction.GetUser(ExponentialBackoffAction.Stop))
            is ManageAccountsAction.Reset -> state.copy(user = action.user) + Effects.none()
            is ManageAccountsAction.GetUser -> state + Effects.none()
        }
    }
)

/**
 * Maps the internal state to the service state seen outside the store. Idle and Loading use the
 * backoff's cached value when there is one and otherwise fall back to the user stored by Reset.
 * For example, after Reset(userA) then FetchData, with nothing cached yet, the result is
 * Loading(FirstAttempt, cachedUser = userA).
 */
internal fun ManageAccountsState.toServiceState(): ManageAccountsServiceState {
    // Loaded carries only the freshly fetched value and ignores user. Retrying passes its t
    // through to the service loading state.
    return when (getUserInfoState) {
        is ExponentialBackoffState.Idle -> ManageAccountsServiceState.Idle(
            getUserInfoState.getCachedValue() ?: user
        )

        is ExponentialBackoffState.Loading -> ManageAccountsServiceState.Loading(
            loadingState = when (getUserInfoState.loadingState) {
                is ExponentialBackoffState.LoadingState.FirstAttempt -> ManageAccountsServiceState.LoadingState.FirstAttempt
                is ExponentialBackoffState.LoadingState.Retrying -> ManageAccountsServiceState.LoadingState.Retrying(
                    getUserInfoState.loadingState.t
                )
            },
            cachedUser = getUserInfoState.getCachedValue() ?: user
        )

        is ExponentialBackoffState.Loaded -> ManageAccountsServiceState.Loaded(getUserInfoState.value)
    }
}
