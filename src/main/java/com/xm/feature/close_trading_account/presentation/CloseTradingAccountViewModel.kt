/*
 * Turns changes in the close-trading-account store into one-shot navigation actions, which the UI
 * collects from a buffered channel as a flow. One store subscription switches the loading
 * indicator as the form call starts and ends. Another compares each state with the one before it
 * and sends form, success, error or leave navigation. After the account is closed,
 * switchToNextAccount logs the user into another of their accounts, or resets and leads to the
 * no-accounts screen. When the view model is cleared, it drops every subscription and sends Close
 * to the store.
 */
package com.xm.feature.close_trading_account.presentation

import androidx.lifecycle.ViewModel

import com.trading.core.tka.state.ApiCallState
import com.xm.data.PushTokenProvider
import com.xm.feature.close_trading_account.domain.CloseTradingAccountAction
import com.xm.feature.close_trading_account.domain.CloseTradingAccountState
import com.xm.tka.Store
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.form.FormSubmissionError
import com.xm.feature.close_trading_account.data.CloseTradingAccountError
import com.xm.feature.close_trading_account.domain.CloseTradingAccountViewError
import com.xm.feature.close_trading_account.domain.CloseTradingAccountType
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
    val store: Store<CloseTradingAccountState, CloseTradingAccountAction>,
    private val xmWebTrader: XmWebTrader,
    private val pushTokenProvider: PushTokenProvider,
    private val userSharedPreferences: UserSharedPreferences,
    private val userManager: UserManager
) : ViewModel() {

    /**
     * Holds both store subscriptions and any account-switch login, so that onCleared stops them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * A buffered channel lets trySend hand over actions from Rx callbacks on any thread without
     * suspending; actions sent before the UI collects wait in the buffer.
     */
    private val actionChannel = Channel<NavigationAction>(Channel.BUFFERED)
    /**
     * Each action is taken from the channel once, by a single collector, and is not replayed to
     * later collectors.
     */
    val actionStream = actionChannel.receiveAsFlow()

    init {
        // For example, states Idle, InFlight, InFlight, Loaded send ShowLoading(true) and then
        // ShowLoading(false); distinctUntilChanged drops the repeated InFlight.
        ViewStore.create(store).changes
            .map { it.closeTradingAccountFormWrapperState == ApiCallState.InFlight }
            .distinctUntilChanged()
            .subscribe { actionChannel.trySend(NavigationAction.ShowLoading(it)) }
            .addTo(disposables)

        // Each state is compared with the one before it, so navigation is sent once per change.
        ViewStore.create(store).changes
            .buffer(2, 1)
            .filter { it.size == 2 }
            .subscribe { (previous, current) ->
                val error = current.errorScreen()
                // Only the first matching branch runs. So a state that both loads the form and
                // carries an error sends RemoteFormGraph, and a state that reaches Submitted never
                // reaches the error check. The error branch fires only when the error screen
                // differs from the previous state's, so an unchanged error is not shown twice.
                when {
                    // the form was loaded: show it
                    previous.formState == null && current.formState != null ->
                        actionChannel.trySend(NavigationAction.RemoteFormGraph)
                    // the account was closed
                    previous.formState?.status != FormState.Status.Submitted &&
                        current.formState?.status == FormState.Status.Submitted ->
                        actionChannel.trySend(NavigationAction.OpenSuccessScreen)
                    // the form could not be loaded, or the account could not be closed
                    error != null && error != previous.errorScreen() -> actionChannel.trySend(error)
                    // the form was left
                    previous.formState != null && current.formState == null ->
                        actionChannel.trySend(NavigationAction.NavigateUp)
                }
            }
            .addTo(disposables)
    }

    /**
     * The error screen the state calls for: the load's view error, else the reason the server gave
     * for refusing to close the account (open trades, pending withdrawal, balance, too many
     * attempts), else the generic error when the submission failed.
     */
    private fun CloseTradingAccountState.errorScreen(): NavigationAction? {
        // Non-null only while the form status is Failed.
        val failure = (formState?.status as? FormState.Status.Failed)?.error
        // Only an Other submission error carries a payload that can name the server's reason.
        val apiError = (failure as? FormSubmissionError.Other)?.payload
        // A load error from the store wins over any form-submission failure.
        return when {
            closeTradingAccountErrorState != null -> when (closeTradingAccountErrorState) {
                CloseTradingAccountViewError.GenericViewError -> NavigationAction.OpenGenericErrorScreen
                CloseTradingAccountViewError.AccountHasOpenTradesViewError -> NavigationAction.OpenAccountHasOpenTradesErrorScreen
                CloseTradingAccountViewError.AccountHasPendingWithdrawalViewError -> NavigationAction.OpenAccountHasPendingWithdrawalErrorScreen
                CloseTradingAccountViewError.AccountHasBalanceViewError -> NavigationAction.OpenAccountHasBalanceSingleErrorScreen
                CloseTradingAccountViewError.AttemptsLimitExceededViewError -> NavigationAction.OpenAttemptsLimitExceededErrorScreen
            }
            // The smart cast makes the inner when cover each CloseTradingAccountError case without
            // an else.
            apiError is CloseTradingAccountError -> when (apiError) {
                CloseTradingAccountError.GenericApiError -> NavigationAction.OpenGenericErrorScreen
                CloseTradingAccountError.AccountHasOpenTradesApiError -> NavigationAction.OpenAccountHasOpenTradesErrorScreen
                CloseTradingAccountError.AccountHasPendingWithdrawalApiError -> NavigationAction.OpenAccountHasPendingWithdrawalErrorScreen
                CloseTradingAccountError.AccountHasBalanceApiError -> NavigationAction.OpenAccountHasBalanceSingleErrorScreen
                CloseTradingAccountError.AttemptsLimitExceededApiError -> NavigationAction.OpenAttemptsLimitExceededErrorScreen
            }
            // A Failed status whose error is not Other, or whose payload is of another type, falls
            // back to the generic screen.
            failure != null -> NavigationAction.OpenGenericErrorScreen
            else -> null
        }
    }

    /**
     * Clearing the disposables first stops the store subscriptions, so the state change caused by
     * Close is not turned into navigation.
     */
    override fun onCleared() {
        disposables.clear()
        store.send(CloseTradingAccountAction.Close)
        super.onCleared()
    }

    /**
     * The type of the logged-in user's account (a demo or a real one); null without a logged-in
     * user.
     */
    fun accountType(): CloseTradingAccountType? =
        userManager.getLoggedInUserModel()?.let { user ->
            if (UserHelper.isNotRealAccountType(user.userAccount?.serverType)) {
                // Any server type that UserHelper reports as not real counts as Demo; every other
                // type counts as Real.
                CloseTradingAccountType.Demo
            } else {
                CloseTradingAccountType.Real
            }
        }

    /**
     * The success screen's action: the closed account can't be used any more, so the user moves
     * on to their next account (or to the no-accounts screen).
     */
    fun onHomeClicked() = switchToNextAccount()

    /** Leaving the success screen moves on the same way as its action. */
    fun onBackPressed() = switchToNextAccount()

    fun switchToNextAccount() {
        val loggedUser = userManager.getLoggedInUserModel()

        // The search skips the current account and social-investor accounts, prefers a real
        // account and falls back to a demo one, and takes the oldest by registration date within
        // each group. For example, with current real R1, demo D (2018) and real R2 (2020), R2 is
        // chosen even though D is older.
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

        // The login uses the account's login number as the user name and no password. It copies
        // the device id and the remember-me and biometrics settings from the saved credentials.
        nextAccount?.let { userAccountInfo ->
            val loginCredentials = LoginCredentials(
                userName = userAccountInfo.login.toString(),
                password = null,
                deviceId = userSharedPreferences.getDeviceId(),
                isRememberMe = userSharedPreferences.getCredentials().isRememberMe,
                biometrics = userSharedPreferences.getCredentials().biometrics,
            )

            // The push token is fetched on the io scheduler, and the login request is chained on
            // it. Loading is shown on subscribe and hidden in doFinally on success, error or
            // disposal. observeOn moves the success and failure handlers to the main thread.
            pushTokenProvider.getToken()
                .subscribeOn(Schedulers.io())
                .flatMap { firebaseToken ->
                    loginCredentials.let { credentials ->
                        xmWebTrader.loginWithCredentials(credentials, firebaseToken)
                    }
                }
                .doOnSubscribe {
                    actionChannel.trySend(NavigationAction.ShowLoading(true))
                }
                .doFinally {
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
            // The let above yields the login's non-null Disposable, so this branch runs only when
            // there is no logged-in user or no other eligible account. In that case xmWebTrader is
            // reset before the app leads to the no-accounts screen.
            xmWebTrader.reset()
            actionChannel.trySend(NavigationAction.NavigateNoAccountsScreen)
        }
    }

    private fun onAccountSwitchFinished() {
        actionChannel.trySend(NavigationAction.ShowLoading(false))
    }

    /** The next account could not be logged in: the flow ends on the generic error screen. */
    private fun onLoginFailed(throwable: Throwable) {
        actionChannel.trySend(NavigationAction.OpenGenericErrorScreen)
    }

    /** Credentials are saved only after the login succeeds (as an account switch does). */
    private fun onLoginSuccess(credentials: LoginCredentials) {
        userSharedPreferences.saveCredentials(credentials)
        actionChannel.trySend(NavigationAction.NavigateHomeScreen)
    }

    /**
     * The actions that the screen's collector turns into navigation; ShowLoading carries whether
     * the loading indicator is visible.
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
