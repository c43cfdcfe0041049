package com.xm.feature.account_creation.presentation.no_accounts

import androidx.lifecycle.ViewModel
import com.xm.feature.account_creation.AccountCreationFormFetcher
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class NoAccountsViewModel @Inject constructor(
    val formFetcher: AccountCreationFormFetcher
) : ViewModel() {

    val disposables = CompositeDisposable()

    /**
     * BUFFERED holds actions sent while nothing collects, and receiveAsFlow hands each action to
     * only one collector.
     */
    val actionChannel = Channel<NoAccountsViewAction>(Channel.BUFFERED)

    /**
     * The screen starts out not loading.
     */
    val mutableState = MutableStateFlow(NoAccountsViewState(isLoading = false))

    val state: StateFlow<NoAccountsViewState> = mutableState.asStateFlow()

    val actions: Flow<NoAccountsViewAction> = actionChannel.receiveAsFlow()

    override fun onCleared() {
        // Disposing here ends the Rx subscriptions held in disposables, so none of them can write
        // state after the view model is cleared.
        disposables.dispose()
        super.onCleared()
    }
}
