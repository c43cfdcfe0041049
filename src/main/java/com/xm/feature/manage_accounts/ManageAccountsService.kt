package com.xm.feature.manage_accounts

import com.xm.data.AccountType
import com.xm.webTrader.models.external.user.UserModel
import com.trading.model.TradingAccountId
import com.xm.contract.feature_manage_accounts.entity.Financials
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

interface ManageAccountsService {

    /** The current state of the accounts (its userModel is the logged-in user). */
    val state: ManageAccountsServiceState

    /** Every state change. */
    val serviceState: Observable<ManageAccountsServiceState>

    val accountType: AccountType

    /** The scheduler results are delivered on. */
    val uiScheduler: Scheduler

    /** The last fetched financials of the real accounts. */
    val financials: Map<TradingAccountId, Financials?>

    /** Fetches the financials of all accounts (empty on failure). */
    fun fetchFinancials(): Observable<Map<TradingAccountId, Financials?>>

    /** Reloads the accounts once a user is known. */
    fun requestData()

    /** Logs in to the trading account [tradingAccountId] with the stored flags. */
    fun switchAccount(tradingAccountId: Int): Completable
}

/**
 * Loading reports the cached user, so it stays available during a fetch.
 */
val ManageAccountsServiceState.userModel: UserModel?
    get() = when (this) {
        is ManageAccountsServiceState.Idle -> user
        is ManageAccountsServiceState.Loaded -> user
        is ManageAccountsServiceState.Loading -> cachedUser
    }
