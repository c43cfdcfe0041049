package com.xm.feature.close_trading_account.presentation

import androidx.lifecycle.ViewModel

import com.trading.core.tka.state.ApiCallState
import com.xm.data.PushTokenProvider
import com.xm.feature.close_trading_account.domain.CloseTradingAccountAction
import com.xm.feature.close_trading_account.domain.CloseTradingAccountState
import com.xm.tka.Store
import com.xm.tka.ui.ViewStore
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.helpers.UserHelper
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.models.external.user.LoginCredentials

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class CloseTradingAccountViewModel @Inject constructor(
    private val store: Store<CloseTradingAccountState, CloseTradingAccountAction>,
    private val xmWebTrader: XmWebTrader,
    private val pushTokenProvider: PushTokenProvider,
    private val userSharedPreferences: UserSharedPreferences,
    private val userManager: UserManager
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * trySend never suspends; with the default buffer full, an action is not delivered. Each
     * action reaches only one collector of actionStream.
     */
    private val actionChannel = Channel<NavigationAction>(Channel.BUFFERED)
    val actionStream = actionChannel.receiveAsFlow()

    init {
        // Only flips of the in-flight flag reach the UI, so repeated states while a call runs send
        // no extra ShowLoading.
        ViewStore.create(store)
            .asObservable()
            .map { it.apiCallState == ApiCallState.InFlight }
            .distinctUntilChanged()
            .subscribe { actionChannel.trySend(NavigationAction.ShowLoading(it)) }
            .addTo(disposables)

        // Each reducer compares the previous and the current state and emits navigation on changes
        ViewStore.create(store)
            .asObservable()
            .reduce { previous, current ->
                if (previous.hasBalance != current.hasBalance) {
                    // A null flag means no answer yet, so nothing is sent. True opens the matching
                    // error screen and false opens success.
                    when (current.hasBalance) {
                        null -> {/*do nothing*/ }
                        true -> actionChannel.trySend(NavigationAction.OpenAccountHasBalanceSingleErrorScreen)
                        false -> actionChannel.trySend(NavigationAction.OpenSuccessScreen)
                    }
                }
                // Returning current makes it the "previous" for the next comparison.
                current
            }
            .subscribe()
            .addTo(disposables)

        ViewStore.create(store)
            .asObservable()
            .reduce { previous, current ->
                if (previous.hasPendingWithdrawal != current.hasPendingWithdrawal) {
                    when (current.hasPendingWithdrawal) {
                        null -> {/*do nothing*/ }
                        true -> actionChannel.trySend(NavigationAction.OpenAccountHasPendingWithdrawalErrorScreen)
                        false -> actionChannel.trySend(NavigationAction.OpenSuccessScreen)
                    }
                }
                current
            }
            .subscribe()
            .addTo(disposables)

        ViewStore.create(store)
            .asObservable()
            .reduce { previous, current ->
                if (previous.hasOpenTrades != current.hasOpenTrades) {
                    when (current.hasOpenTrades) {
                        null -> {/*do nothing*/ }
                        true -> actionChannel.trySend(NavigationAction.OpenAccountHasOpenTradesErrorScreen)
                        false -> actionChannel.trySend(NavigationAction.OpenSuccessScreen)
                    }
                }
                current
            }
            .subscribe()
            .addTo(disposables)
    }

    override fun onCleared() {
        // Subscriptions are dropped before Close is sent, so states caused by Close emit no
        // navigation or loading actions.
        disposables.clear()
        store.send(CloseTradingAccountAction.Close)
        super.onCleared()
    }

    fun switchToNextAccount() {
        // A missing logged-in user leaves nextAccount null and takes the no-accounts branch.
        val loggedUser = userManager.getLoggedInUserModel()

        // The current account and social-investor accounts are never picked. The
        // earliest-registered real account is preferred, and only when none exists is the earliest
        // non-real one used.
        val nextAccount = loggedUser?.let { user ->
            user.userAccounts
                .sortedBy { it.registrationDate }
                .firstOrNull { account ->
                    account != user.userAccount && !account.isSocialInvestor && !UserHelper.isNotRealAccountType(
                        account.serverType
                    )
                }
                ?: user.userAccounts
                    .sortedBy { it.registrationDate }
                    .firstOrNull { account ->
                        account != user.userAccount && !account.isSocialInvestor && UserHelper.isNotRealAccountType(
                            account.serverType
                        )
                    }
        }

        // The password is null. Remember-me and biometrics fall back to false when no credentials
        // are stored.
        nextAccount?.let { userAccountInfo ->
            val loginCredentials = LoginCredentials(
                userAccountInfo.login.toString(),
                null,
                userSharedPreferences.getLoginCredentials()?.isRememberMe ?: false,
                userSharedPreferences.getLoginCredentials()?.biometrics ?: false,
                userSharedPreferences.getDeviceId()
            )

            // The push token is fetched on the io scheduler and then passed with the credentials
            // to the login call.
            pushTokenProvider.token
                .subscribeOn(Schedulers.io())
                .flatMap { firebaseToken ->
                    loginCredentials.let { credentials ->
                        xmWebTrader.loginWithCredentials(credentials, firebaseToken)
                    }
                }
                .doOnSubscribe {
                    // Loading is shown as soon as the chain is subscribed, before the token
                    // arrives.
                    actionChannel.trySend(NavigationAction.ShowLoading(true))
                }
                .doFinally {
                    // doFinally runs after success, error or disposal alike.
                    onAccountSwitchFinished()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        loginCredentials.let { credentials ->
                            onLoginSuccess(
                                credentials
                            )
                        }
                    },
                    onError = { onLoginFailed(it) }
                ).addTo(disposables)
        } ?: also {
            // With no account to switch to, the web trader is reset before the no-accounts screen
            // is requested.
            xmWebTrader.reset()
            actionChannel.trySend(NavigationAction.NavigateNoAccountsScreen)
        }
    }

    private fun onAccountSwitchFinished() {
    }

    private fun onLoginFailed(throwable: Throwable) {
    }

    private fun onLoginSuccess(credentials: LoginCredentials) {
    }

    /**
     * One-shot navigation events. ShowLoading is the only one carrying data.
     */
    sealed class NavigationAction {
        object RemoteFormGraph : NavigationAction()
        object NavigateHomeScreen : NavigationAction()
        object NavigateNoAccountsScreen : NavigationAction()
        object NavigateUp : NavigationAction()
        object OpenSuccessScreen : NavigationAction()
        object OpenGenericErrorScreen : NavigationAction()
        object OpenAttemptsLimitExceededErrorScreen : NavigationAction()
        object OpenAccountHasBalanceSingleErrorScreen : NavigationAction()
        object OpenAccountHasBalanceMultipleErrorScreen : NavigationAction()
        object OpenAccountHasOpenTradesErrorScreen : NavigationAction()
        object OpenAccountHasPendingWithdrawalErrorScreen : NavigationAction()
        data class ShowLoading(val isVisible: Boolean) : NavigationAction()
    }
}
