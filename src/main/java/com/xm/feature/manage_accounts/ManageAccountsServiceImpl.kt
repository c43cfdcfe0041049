/*
 * Exposes the manage-accounts store as a service by wrapping it in a ViewStore and mapping its
 * changes to ManageAccountsServiceState. Two subscriptions started in init keep it current: one
 * resets and fetches when a different user logs in, the other refetches after application-state
 * changes. Financials come straight from the repository, with real-account results cached for
 * synchronous reads. Switching accounts logs in again through the web trader.
 */
package com.xm.feature.manage_accounts


import javax.inject.Inject
import android.annotation.SuppressLint
import com.trading.core.rx.ValueSubject
import com.trading.model.TradingAccountId
import com.xm.analytics.AnalyticsManager
import com.xm.contract.feature_manage_accounts.entity.Financials
import com.xm.data.AccountType
import com.xm.data.PushTokenProvider
import com.xm.feature.manage_accounts.data.ManageAccountsRepository
import com.xm.feature.manage_accounts.store.ManageAccountsAction
import com.xm.feature.manage_accounts.store.ManageAccountsState
import com.xm.feature.manage_accounts.store.toServiceState
import com.xm.tka.Store
import com.xm.tka.ui.ViewStore
import com.xm.util.ApplicationState
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.UserState
import com.xm.webTrader.models.external.user.LoginCredentials
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Singleton
import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.di.qualifier.IOScheduler

@SuppressLint("CheckResult")
@Singleton
internal class ManageAccountsServiceImpl @Inject constructor(
    store: Store<ManageAccountsState, ManageAccountsAction>,
    userStateEffect: Observable<UserState>,
    @UIScheduler override val uiScheduler: Scheduler,
    @IOScheduler private val ioScheduler: Scheduler,
    private val userSharedPreferences: UserSharedPreferences,
    private val xmWebTrader: XmWebTrader,
    private val pushTokenProvider: PushTokenProvider,
    private val manageAccountsRepository: ManageAccountsRepository,
    applicationStateProvider: ApplicationState.Provider
) : ManageAccountsService {

    /**
     * State reads and sent actions in this class all go through this one view store, so
     * serviceState, state and the init subscriptions see the same store.
     */
    private val viewStore = ViewStore.create(store)

    override val serviceState = viewStore.changes.map { it.toServiceState() }

    /**
     * Holds only real-account financials from the latest fetchFinancials result; it starts empty,
     * so financials returns an empty map until a fetch completes.
     */
    private val financialsSubject = ValueSubject.of<Map<TradingAccountId, Financials?>>(emptyMap())

    init {
        // withLatestFrom drops user states emitted before the store's first change. A logged-in
        // user other than the store's (none yet, or the account switched from) is set and its
        // details fetched, so the service follows every log-in and account switch.
        userStateEffect.withLatestFrom(viewStore.changes) { userState: UserState, manageAccountsState: ManageAccountsState ->
            userState to manageAccountsState
        }
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = Throwable::printStackTrace,
                onNext = { (userModel, state) ->
                    if (userModel is UserState.LoggedIn && state.user?.loginId != userModel.userModel.loginId) {
                        viewStore.send(ManageAccountsAction.Reset(userModel.userModel))
                        viewStore.send(ManageAccountsAction.FetchData)
                    }
                }
            )

        // Each change sends FetchData even while no user is set, because requestData's null-user
        // guard is not applied here.
        applicationStateProvider.changes
            .skip(1) // Ignore the current state and react only to later changes
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = Throwable::printStackTrace,
                onNext = { viewStore.send(ManageAccountsAction.FetchData) }
            )
    }

    /**
     * Calls the repository on the IO scheduler and delivers on the UI scheduler; callers get real
     * and demo accounts, while only real ones are cached.
     */
    override fun fetchFinancials(): Observable<Map<TradingAccountId, Financials?>> {
        return manageAccountsRepository.fetchFinancials()
            .subscribeOn(ioScheduler)
            .map { response ->
                val realAccounts = response.realAccounts
                // Demo entries come after real ones, so if a trading account id appears in both
                // lists, associate keeps its demo financials.
                val data = realAccounts + response.demoAccounts

                // Null financials or a null balance make the safe-call chain yield null, and null
                // == true is false, so those accounts don't count as zero balance.
                val zeroBalances = realAccounts.filter { it.financials?.balance?.equals(0.0) == true }
                val hasRealZeroBalance = zeroBalances.isNotEmpty()
                AnalyticsManager.getInstance().sharedPreferences.edit().putBoolean("has_real_zero_balance", hasRealZeroBalance).apply()
                val allData = data.associate { TradingAccountId(it.tradingAccountId) to it.financials }
                val realData = realAccounts.associate { TradingAccountId(it.tradingAccountId) to it.financials }
                // The pair lets the caching step store realData while the caller still gets
                // allData. On repository failure, the fallback pair of empty maps also reaches
                // that step and clears the cache.
                allData to realData
            }
            .onErrorReturnItem(emptyMap<TradingAccountId, Financials?>() to emptyMap())
            .doOnSuccess { (_, realData) -> financialsSubject.onNext(realData) }
            .map { it.first }
            .toObservable()
            .observeOn(uiScheduler)
    }

    override val financials: Map<TradingAccountId, Financials?>
        get() = financialsSubject.getValue()

    override fun requestData() {
        // No user exists until the init subscription sends Reset, so calls made before that are
        // dropped, not queued.
        if (viewStore.state.user == null) {
            return
        }

        viewStore.send(ManageAccountsAction.FetchData)
    }

    /**
     * Logs in with the trading account id as the user name and no password. Remember-me and
     * biometrics are copied from the stored credentials.
     */
    override fun switchAccount(tradingAccountId: Int): Completable {
        val storedCredentials = userSharedPreferences.getCredentials()
        val mutableCredentials = LoginCredentials(
            userName = tradingAccountId.toString(),
            password = null,
            isRememberMe = storedCredentials.isRememberMe,
            biometrics = storedCredentials.biometrics,
            deviceId = userSharedPreferences.getDeviceId()
        )

        // The push token is fetched first; if that fails, no login is attempted and the
        // Completable errors.
        return pushTokenProvider.getToken().flatMap {
            // Credentials are saved only after a successful login, so a failed switch leaves the
            // stored ones unchanged.
            xmWebTrader.loginWithCredentials(
                credentials = mutableCredentials,
                pushToken = it
            )
        }.doOnSuccess { userSharedPreferences.saveCredentials(mutableCredentials) }.ignoreElement()
    }

    override val state: ManageAccountsServiceState
        get() = viewStore.state.toServiceState()

    /**
     * Falls back to STANDARD when there is no user model, user account or account type string.
     */
    override val accountType: AccountType
        get() = state.userModel?.userAccount?.accountType?.let(AccountType::fromString) ?: AccountType.STANDARD
}
