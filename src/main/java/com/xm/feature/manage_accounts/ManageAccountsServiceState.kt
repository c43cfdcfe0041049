/*
 * States the service reports: Idle and Loading carry an optional user, while Loaded requires one.
 * Loading separates a first attempt from a retry, which keeps the error that caused it.
 */
package com.xm.feature.manage_accounts

import com.xm.webTrader.models.external.user.UserModel

sealed interface ManageAccountsServiceState {
    data class Idle(val user: UserModel?) : ManageAccountsServiceState

    data class Loading(
        val loadingState: LoadingState,
        val cachedUser: UserModel?
    ) : ManageAccountsServiceState

    data class Loaded(val user: UserModel) : ManageAccountsServiceState

    sealed interface LoadingState {
        object FirstAttempt : LoadingState
        data class Retrying(val error: Throwable) : LoadingState
    }
}
