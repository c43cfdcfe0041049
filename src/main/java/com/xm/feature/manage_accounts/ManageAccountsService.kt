package com.xm.feature.manage_accounts

import com.xm.data.AccountType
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
