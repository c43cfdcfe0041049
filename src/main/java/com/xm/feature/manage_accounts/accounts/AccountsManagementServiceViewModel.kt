/*
 * Drives the manage-accounts screen: user actions start Rx form fetches or coroutine flows, and
 * their outcomes reach the UI through two outputs, a StateFlow holding only the loading flag and a
 * buffered Channel of one-off events. Form fetches go through formFetcher and, on completion, send
 * OpenRemoteForm. The real-account path first collects the RFR check and, when that form is
 * skipped, the RBA check before fetching. Rx work is held in disposables, cleared on back and
 * disposed in onCleared, while flow collections live in viewModelScope; the current user is read
 * from the service state on each call, not cached.
 */
package com.xm.feature.manage_accounts.accounts

import com.xm.feature.manage_accounts.userModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xm.data.AccountCreationType
import com.xm.data.AccountCreationType.RBAForm
import com.xm.data.PushTokenProvider
import com.xm.feature.account_creation.domain.isNotValidatedError
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.logger.BugTracker
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.managers.RBAManager
import com.xm.webTrader.managers.RBAManager.RBAEvent
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.RFRAdvancedManager.RFREvent
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserManager.RFRAction
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.models.external.user.UserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Abstract, with an empty companion; the public xmWebTrader and showLoading are what the
 * switch-account helper classes reach through.
 */
abstract class AccountsManagementServiceViewModel(
    val userSharedPreferences: UserSharedPreferences,
    val xmWebTrader: XmWebTrader,
    private val pushTokenProvider: PushTokenProvider,
    private val manageAccountsService: ManageAccountsService,
    private val formFetcher: (AccountCreationType) -> Completable,
    val registrationManager: RegistrationManager,
    private val userManager: UserManager,
    private val rfrAdvancedManager: RFRAdvancedManager,
    private val rbaManager: RBAManager,
) : ViewModel(), AccountsManagementPresenter {

    /**
     * Holds every Rx subscription started here; clear() on back leaves it reusable, while after
     * dispose() in onCleared anything added is disposed at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Replaced whole by showLoading and hideLoading, so with two tasks running, the first to
     * finish turns loading off for both.
     */
    private val viewStateFlow = MutableStateFlow(AccountsManagementContact.ViewStateOutput(isLoading = false))
    val state: StateFlow<AccountsManagementContact.ViewStateOutput> = viewStateFlow.asStateFlow()

    /**
     * trySend never suspends: with the buffer full an event is dropped. receiveAsFlow hands each
     * event to one collector, once.
     */
    private val events = Channel<AccountsManagementContact.EventOutput>(Channel.BUFFERED)
    val eventFlow: Flow<AccountsManagementContact.EventOutput> = events.receiveAsFlow()

    /**
     * A form fetched into the wizard's store opens the wizard on it; a failed fetch shows its error, unless the
     * refusal has a sheet of its own (not validated: the store raises it).
     */
    private val openForm: () -> Unit = { events.trySend(AccountsManagementContact.EventOutput.OpenRemoteForm) }
    /**
     * Used for form fetch errors only; the switch, RFR and RBA paths send ShowError without this
     * filter.
     */
    private val showError: (Throwable) -> Unit = {
        if (!it.isNotValidatedError()) events.trySend(AccountsManagementContact.EventOutput.ShowError(it))
    }

    override fun onAccountSelected(position: Int) {
        // Does nothing when there is no current user, because withCurrentUser skips the block.
        // The callers pass the selected account's login: the session switches to it.
        withCurrentUser {
            // observeOn moves the completion and error callbacks onto the UI scheduler;
            // doOnSubscribe shows loading on subscription and doFinally hides it after completion,
            // error or disposal.
            manageAccountsService.switchAccount(position)
                .observeOn(manageAccountsService.uiScheduler)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribeBy(
                    onComplete = {},
                    onError = { events.trySend(AccountsManagementContact.EventOutput.ShowError(it)) }
                ).addTo(disposables)
        }
    }
    
    /** Opens the account creation form: demo for a logged-in user, basic otherwise. */
    override fun onCreateAccountClicked() {
        startDemoAccount()
    }

    /** Leaving the screen drops the form fetches still running. */
    override fun onBackPressed() {
        // Disposing also runs each pending chain's doFinally; the RFR and RBA flows in
        // viewModelScope are not stopped here.
        disposables.clear()
        hideLoading()
    }

    /**
     * True only when the stored login intent is Email; any other intent gives false.
     */
    fun isEmailLogin() = userSharedPreferences.getLoginIntent() == LoginIntent.Email

    fun hideLoading() {
        viewStateFlow.value = AccountsManagementContact.ViewStateOutput(isLoading = false)
    }

    fun onClickOpenInvestorAccount() {
        // subscribeOn only moves where the fetch is subscribed; unlike observeOn in
        // onAccountSelected, it does not move the callbacks onto that scheduler.
        formFetcher.invoke(AccountCreationType.Investor)
            .subscribeOn(manageAccountsService.uiScheduler)
            .doOnSubscribe { showLoading() }
            .doFinally {
                hideLoading()
            }
            .subscribeBy(
                onComplete = openForm,
                onError = showError,
            ).addTo(disposables)
    }

    /**
     * A null user skips block with no event and no change to loading.
     */
    fun withCurrentUser(block: (UserModel) -> Unit) {
        val user = manageAccountsService.state.userModel
        if (user != null) {
            block.invoke(user)
        }
    }

    fun showLoading() {
        viewStateFlow.value = AccountsManagementContact.ViewStateOutput(isLoading = true)
    }

    override fun startDemoAccount() {
        val user: UserModel? = manageAccountsService.state.userModel
        // Without a current user a basic account is created instead.
        if (user == null) {
            startBasicAccount()
        } else {
            // No scheduler is set here, so callbacks run on whichever thread the fetch signals on.
            formFetcher.invoke(AccountCreationType.Demo)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribeBy(
                    onComplete = openForm,
                    onError = showError,
                )
                .addTo(disposables)
        }
    }

    fun startBasicAccount() {
        // Also reached from startDemoAccount and the RBA skip path when no user is present.
        formFetcher.invoke(AccountCreationType.Basic)
            .subscribeOn(manageAccountsService.uiScheduler)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribeBy(
                onComplete = openForm,
                onError = showError,
            ).addTo(disposables)
    }
    
    override fun onClickOpenRealAccount() {
        BugTracker.getInstance().logToCrashlytics(0, "AccountsManagement", "onClickOpenAccount")
        // The RFR check takes the user from userManager, while the RBA skip path below reads it
        // from the service state.
        val user = userManager.getLoggedInUserModel()
        // Collected in viewModelScope, so onBackPressed does not stop it; it ends with the flow or
        // when the ViewModel is cleared.
        rfrAdvancedManager.check(user)
            .onEach { event ->
                when (event) {
                    // Seen details go straight to the remote form; not seen ones open the
                    // additional details screen instead.
                    RFREvent.FormLoaded.SeenAdditionalDetails -> {
                        events.trySend(AccountsManagementContact.EventOutput.OpenRemoteForm)
                    }
                    RFREvent.FormLoaded.NotSeenAdditionalDetails -> {
                        events.trySend(AccountsManagementContact.EventOutput.OpenAdditionalDetailsScreen)
                    }
                    is RFREvent.FormError -> {
                        // Sent without the not-validated filter that showError applies.
                        events.trySend(AccountsManagementContact.EventOutput.ShowError(event.throwable))
                    }
                    is RFREvent.Loading -> {
                        if (event.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                    is RFREvent.FormAction -> {
                        // ShowValidateRealPopup is the one action matched here.
                        when (event.action) {
                            RFRAction.ShowValidateRealPopup -> {
                                events.trySend(AccountsManagementContact.EventOutput.ShowValidateRealPopup)
                            }
                        }
                    }
                    // Each FormSkipped launches its own RBA collection in viewModelScope, running
                    // alongside the RFR one.
                    RFREvent.FormSkipped -> {
                        // A skipped RFR form continues with the RBA check for an additional account.
                        rbaManager.check(RBAForm.OpenAdditionalAccount)
                            .onEach { event ->
                                when (event) {
                                    RBAEvent.FormLoad -> events.trySend(AccountsManagementContact.EventOutput.OpenRemoteForm)
                                    // Example: RBA skipped with a user present fetches a Real
                                    // form; with no user it falls back to Basic, as
                                    // startDemoAccount does.
                                    RBAEvent.FormSkip -> {
                                        val user: UserModel? =
                                            manageAccountsService.state.userModel
                                        if (user == null) {
                                            startBasicAccount()
                                        } else {
                                            // Same fetch chain as startBasicAccount but for the
                                            // Real type; completion opens the remote form.
                                            formFetcher.invoke(AccountCreationType.Real)
                                                .subscribeOn(manageAccountsService.uiScheduler)
                                                .doOnSubscribe { showLoading() }
                                                .doFinally { hideLoading() }
                                                .subscribeBy(
                                                    onComplete = openForm,
                                                    onError = showError,
                                                ).addTo(disposables)
                                        }
                                    }

                                    is RBAEvent.FormError -> {
                                        events.trySend(AccountsManagementContact.EventOutput.ShowError(event.error))
                                    }

                                    is RBAEvent.SetLoading -> {
                                        // Drives the same single loading flag that the RFR events
                                        // and the Rx fetches use.
                                        if (event.isLoading) {
                                            showLoading()
                                        } else {
                                            hideLoading()
                                        }
                                    }
                                }
                            }.launchIn(viewModelScope)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        // viewModelScope, and with it the flow collections, is cancelled by ViewModel itself.
        disposables.dispose()
        super.onCleared()
    }

    companion object
}
