/*
 * Drives the no-accounts screen. Each create call fetches the account creation form for one
 * account type, then publishes loading state through a StateFlow and the outcome as a one-off
 * action through a channel. The consumer passed to create switches loading on, and doFinally
 * switches it off, whichever way the fetch ends.
 */
package com.xm.feature.account_creation.presentation.no_accounts

import com.xm.data.AccountCreationType
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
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
     * BUFFERED lets trySend queue events while nothing collects. receiveAsFlow hands each event to
     * one collector only, so an action is consumed once.
     */
    val actionChannel = Channel<NoAccountsViewAction>(Channel.BUFFERED)

    val mutableState = MutableStateFlow(NoAccountsViewState(isLoading = false))

    val state: StateFlow<NoAccountsViewState> = mutableState.asStateFlow()

    val actions: Flow<NoAccountsViewAction> = actionChannel.receiveAsFlow()

    /**
     * Fetches the real account's form (loading meanwhile), then opens account creation; a failed
     * fetch is shown.
     */
    fun createReal() = create(AccountCreationType.Real, CreateRealConsumer(this))

    /**
     * The same for a demo account.
     */
    fun createDemo() = create(AccountCreationType.Demo, CreateDemoConsumer(this))

    private fun create(type: AccountCreationType, onStart: Consumer<Disposable>) {
        // doFinally runs after the downstream callback, so ToAccountCreation or ShowError is sent
        // before isLoading returns to false. Each call adds its own subscription to disposables.
        formFetcher(type)
            .doOnSubscribe(onStart)
            .doFinally { mutableState.value = NoAccountsViewState(isLoading = false) }
            .subscribeBy(
                onComplete = { actionChannel.trySend(NoAccountsViewAction.ToAccountCreation) },
                onError = { actionChannel.trySend(NoAccountsViewAction.ShowError(it)) },
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
