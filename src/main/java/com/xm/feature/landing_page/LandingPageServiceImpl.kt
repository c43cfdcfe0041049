/*
 * Keeps the landing page data loading in step with the user's session. The constructor watches the
 * authentication status. When the status is available it starts a fetch and subscribes to user
 * model changes that refetch. When it is unavailable it sends Stop and drops those watchers. Every
 * fetch goes through cancelRequest, which picks the session type from stored tokens and sends
 * FetchData to the store. Callers read the store through stateStream, mapped to Loaded or Loading,
 * and subscribing starts the first fetch if none has been made.
 */
package com.xm.feature.landing_page


import javax.inject.Inject
import android.annotation.SuppressLint
import arrow.core.None
import arrow.core.Some
import com.trading.common.authentication.TokenStorage
import com.trading.model.Status
import com.trading.core.tka.state.ApiCallState
import com.trading.core.tka.state.ApiCallState.Succeeded
import com.xm.data.AuthenticationRepository
import com.xm.feature.landing_page.LandingPageAction.FetchData
import com.xm.feature.landing_page.LandingPageAction.Stop
import com.xm.feature.landing_page.LandingPageServiceState.Loaded
import com.xm.feature.landing_page.LandingPageServiceState.Loading
import com.xm.feature.landing_page.SessionType.SessionWithJwtToken
import com.xm.feature.landing_page.SessionType.SessionWithoutJwtToken
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.manage_accounts.userModel
import com.xm.tka.Store
import com.xm.tka.ui.ViewStore
import com.xm.webTrader.managers.LandingPageLoading
import dagger.Lazy
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import com.trading.core.di.qualifier.UIScheduler

@Singleton
@SuppressLint("CheckResult")
internal class LandingPageServiceImpl @Inject constructor(
    authenticationRepository: AuthenticationRepository,
    private val manageAccountsService: Lazy<ManageAccountsService>,
    @UIScheduler private val scheduler: Scheduler,
    store: Store<LandingPageState, LandingPageAction>,
    private val storage: TokenStorage,
) : LandingPageService, LandingPageLoading {
    private val viewStore = ViewStore.create(store)
    /**
     * Holds only the two user model watchers; the status subscription is not added here, so
     * clearing this leaves that subscription running.
     */
    private val disposables = CompositeDisposable()

    init {
        authenticationRepository.statusStream.observeOn(scheduler).subscribe {
            when (it) {
                is Status.Available<*> -> {
                    // Fetches at once, then clears watchers left from an earlier Available status
                    // so they are not doubled.
                    cancelRequest("init")
                    // The watchers compare user types by class only, so a new value of the same
                    // class causes no fetch. They compare accounts by list size only, so replacing
                    // one of two accounts (2 to 2) causes none. skip(1) drops the value current at
                    // subscription.
                    disposables.clear()
                    // Reload when the user type changes; the current value is skipped.
                    manageAccountsService.get().serviceState
                        .filter { it.userModel != null }
                        .map { it.userModel!! }
                        .toFlowable(BackpressureStrategy.LATEST)
                        .map { model -> model.userType }
                        .distinctUntilChanged { x, y -> x::class.java == y::class.java }
                        .skip(1)
                        .observeOn(scheduler)
                        .subscribeBy(
                            onNext = { this.cancelRequest("LetThereBeData1") },
                        )
                        .addTo(disposables)


                    // Reload when the number of user accounts changes; the current value is skipped.
                    manageAccountsService.get()
                        .serviceState
                        .filter { it.userModel != null }
                        .map { it.userModel!! }
                        .map { model -> model.userAccounts }
                        .distinctUntilChanged { x, y -> x.size == y.size }
                        .skip(1)
                        .observeOn(scheduler)
                        .subscribeBy(
                            onNext = { this.cancelRequest("LetThereBeData2") },
                        )
                        .addTo(disposables)
                }
                is Status.Unavailable -> {
                    // Through the reducer, Stop cancels the api call in flight; watchers stay
                    // dropped until the status is Available again.
                    viewStore.send(Stop)
                    disposables.clear()
                }
                Status.Loading -> {

                }
            }
        }
    }

    /**
     * Emits the given value once a Loaded state appears or after one second, whichever is first. A
     * timeout or other stream error also ends in the given value, so the Single never fails.
     */
    override fun <T : Any> await(any: T): Single<T> = stateStream
        .skipWhile { it !is Loaded }
        .timeout(1, TimeUnit.SECONDS, Schedulers.computation())
        .firstOrError()
        .map { any }
        .onErrorReturnItem(any)

    override fun observeData() = stateStream

    /**
     * Each subscription checks the store and starts a fetch if the call is NotInitiated. Succeeded
     * maps to Loaded with the call's value; any other call state maps to Loading with the state's
     * data, which the reducer's lens keeps from the last success.
     */
    private val stateStream = viewStore.changes
        .doOnSubscribe {
            // Start loading on subscription if nothing has been requested yet.
            if (viewStore.state.landingPageApiCall == ApiCallState.NotInitiated) {
                cancelRequest("serviceStateEffect")
            }
        }
        .map {
            with(it.landingPageApiCall) {
                when (this) {
                    is Succeeded<*> -> Loaded(data = value as LandingPageData)
                    else -> Loading(it.data)
                }
            }
        }

    /**
     * Sends FetchData, which the reducer turns into a new api call. No stored tokens, or tokens
     * whose defaultTradingAccountId is null, give SessionWithoutJwtToken; the null case also logs
     * origin, its only use.
     */
    override fun cancelRequest(origin : String) {
        viewStore.send(
            FetchData(
                when (val optToken = storage.loadTokens()) {
                    None -> SessionWithoutJwtToken
                    is Some -> {
                        if (optToken.value.defaultTradingAccountId == null) {
                            Timber.w("[TradingAccountIdInspection] Trading account id is null. Originated from : $origin")
                            SessionWithoutJwtToken
                        } else {
                            SessionWithJwtToken(optToken.value)
                        }
                    }
                }
            )
        )
    }
}
