package com.xm.feature.manage_accounts

import com.xm.data.AccountType
import com.xm.webTrader.models.external.user.UserModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn

interface ManageAccountsService {

    val state: ManageAccountsServiceState

    val accountType: AccountType

    /**
     * Emits an AccountType with accounts grouped by type, delivered on a chosen scheduler.
     */
    fun observeAccounts(): ObservableObserveOn<Pair<AccountType, Map<AccountType, Set<Account>>>>

    fun mapAccounts(): ObservableMap<Pair<AccountType, Map<AccountType, Set<Account>>>, ManageAccountsUiState>

    fun refresh()

    fun getScheduler(): Scheduler

    /**
     * Completes once the wrapped Single succeeds, discarding its value.
     */
    fun saveAccount(id: Int): CompletableFromSingle

    fun getAccountMap(): Map<AccountType, Set<Account>>
}

/**
 * Loading reports the cached user, so it stays available during a fetch.
 */
internal val ManageAccountsServiceState.userModel: UserModel?
    get() = when (this) {
        is ManageAccountsServiceState.Idle -> user
        is ManageAccountsServiceState.Loaded -> user
        is ManageAccountsServiceState.Loading -> cachedUser
    }
