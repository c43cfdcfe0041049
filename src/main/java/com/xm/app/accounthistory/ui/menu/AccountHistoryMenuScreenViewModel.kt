/*
 * Gates the history menu's taps behind account-form checks. Each tap goes through checkForms,
 * which collects the RFR check in viewModelScope and, when that form is skipped or acted on, the
 * RBA check for the tap's form. Results reach the screen as Event values on events, and progress
 * reaches it on loading, both through postValue. Only an RBA skip runs the tap's own action: a
 * Trades or Transactions event, or an Rx fetch of the real account form that is held in
 * disposables until onCleared.
 */
package com.xm.app.accounthistory.ui.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.trading.core.streams.Event
import com.xm.app.accounthistory.ui.AccountHistory
import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.feature.account_creation.domain.isNotValidatedError
import com.xm.webTrader.managers.RBAManager
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
internal class AccountHistoryMenuScreenViewModel @Inject constructor(
    private val userManager: UserManager, private val rfrAdvancedManager: RFRAdvancedManager,
    private val rbaManager: RBAManager, private val formFetcher: AccountCreationFormFetcher,
) : ViewModel() {

    /**
     * Holds only the Rx form fetch; the coroutine collections end with viewModelScope instead.
     */
    private val disposables = CompositeDisposable()

    /**
     * RFR loading, RBA loading and the form fetch all write this one flag, so the last post wins.
     */
    private val loadingState = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> = loadingState

    /**
     * Every outcome of the checks and the fetch is posted here wrapped in a fresh Event.
     */
    private val mutableEvents = MutableLiveData<Event<AccountHistoryEvents>>()

    val events: LiveData<Event<AccountHistoryEvents>> = mutableEvents

    override fun onCleared() {
        super.onCleared()

        // Disposing a fetch still in flight also runs its doFinally, which clears loading.
        disposables.dispose()
    }

    fun onTapTradesTransactions(accountHistory: AccountHistory) {
        // The RBA check for the chosen history, which runs once the RFR step is done
        val rbaForm = when (accountHistory) {
            AccountHistory.TRADES -> AccountCreationType.RBAForm.HistoryTrades
            AccountHistory.TRANSACTIONS -> AccountCreationType.RBAForm.HistoryTransactions
        }
        checkForms(rbaForm) {
            // The event is only chosen inside the skip callback. For example, a TRADES tap posts
            // Trades only when both RFR and RBA skip their forms.
            val event = when (accountHistory) {
                AccountHistory.TRADES -> AccountHistoryEvents.Trades
                AccountHistory.TRANSACTIONS -> AccountHistoryEvents.Transactions
            }
            mutableEvents.postValue(Event(event))
        }
    }

    /**
     * A user without a live account asked for one from the history menu: the checks of the other
     * "open real account" buttons (AccountsManagementServiceViewModel.onClickOpenRealAccount), then
     * the real account's form is fetched and the account-creation form opens on it.
     */
    fun onTapOpenRealAccount() {
        checkForms(AccountCreationType.RBAForm.OpenAdditionalAccount) {
            // Loading is raised on subscribe and dropped in doFinally, which runs after success,
            // error or disposal.
            formFetcher(AccountCreationType.Real)
                .doOnSubscribe { loadingState.postValue(true) }
                .doFinally { loadingState.postValue(false) }
                .subscribe(
                    { mutableEvents.postValue(Event(AccountHistoryEvents.OpenRemoteForm)) },
                    // not validated: the wizard's store raises its own sheet
                    { if (!it.isNotValidatedError()) mutableEvents.postValue(Event(AccountHistoryEvents.ShowError)) },
                )
                .addTo(disposables)
        }
    }

    /**
     * The logged-in user's RFR check, then the RBA check of [rbaForm]; a form either asks for opens,
     * and [onFormSkip] runs when neither does.
     */
    private fun checkForms(rbaForm: AccountCreationType.RBAForm, onFormSkip: () -> Unit) {
        val user = userManager.getLoggedInUserModel()
        // Every tap starts a new collection that lasts at most as long as viewModelScope.
        rfrAdvancedManager.check(user).onEach {
            when (it) {
                // The additional details were already seen, so the remote form opens at once and
                // RBA is never checked.
                RFRAdvancedManager.RFREvent.FormLoaded.SeenAdditionalDetails -> {
                    mutableEvents.postValue(Event(AccountHistoryEvents.OpenRemoteForm))
                }
                RFRAdvancedManager.RFREvent.FormSkipped, is RFRAdvancedManager.RFREvent.FormAction -> {
                    // Each FormSkipped or FormAction emission launches its own RBA collection.
                    rbaManager.check(rbaForm).onEach { rba ->
                        when (rba) {
                            RBAManager.RBAEvent.FormLoad -> mutableEvents.postValue(Event(AccountHistoryEvents.OpenRemoteForm))
                            // This is the only place the caller's action runs; a loaded or failed
                            // RBA form ends the tap without it.
                            RBAManager.RBAEvent.FormSkip -> onFormSkip()
                            is RBAManager.RBAEvent.FormError -> mutableEvents.postValue(Event(AccountHistoryEvents.ShowError))
                            is RBAManager.RBAEvent.SetLoading -> loadingState.postValue(rba.isLoading)
                        }
                    }.launchIn(viewModelScope)
                }
                // Unseen additional details send the user to that screen, and RBA is not checked
                // on this path.
                RFRAdvancedManager.RFREvent.FormLoaded.NotSeenAdditionalDetails -> {
                    mutableEvents.postValue(Event(AccountHistoryEvents.OpenAdditionalDetailsScreen))
                }
                is RFRAdvancedManager.RFREvent.FormError -> mutableEvents.postValue(Event(AccountHistoryEvents.ShowError))
                is RFRAdvancedManager.RFREvent.Loading -> loadingState.postValue(it.isLoading)
            }
        }.launchIn(viewModelScope)
    }

    sealed class AccountHistoryEvents {
        object Trades : AccountHistoryEvents()
        object Transactions : AccountHistoryEvents()
        object OpenRemoteForm : AccountHistoryEvents()
        object OpenAdditionalDetailsScreen : AccountHistoryEvents()
        object ShowError : AccountHistoryEvents()
    }
}
