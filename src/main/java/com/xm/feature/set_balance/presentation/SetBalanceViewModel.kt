package com.xm.feature.set_balance.presentation

import androidx.lifecycle.ViewModel
import com.trading.core.tka.state.ApiCallState
import com.xm.feature.set_balance.domain.SetBalanceAction
import com.xm.feature.set_balance.domain.SetBalanceState
import com.xm.tka.Store
import com.xm.tka.ui.ViewStore.Companion.view
import com.trading.feature.remoteform.domain.form.FormState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The view model owns the subscriptions below and sends Close to the store when it is cleared.
 */
@HiltViewModel
class SetBalanceViewModel @Inject internal constructor(
    internal val store: Store<SetBalanceState, SetBalanceAction>,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * trySend never suspends the Rx callbacks; if the buffer is full the action is dropped.
     * receiveAsFlow delivers each action to one collector only.
     */
    private val navigationChannel = Channel<NavigationAction>(Channel.BUFFERED)
    val navigationActions: Flow<NavigationAction> = navigationChannel.receiveAsFlow()

    init {
        // distinctUntilChanged sends only changes: NotInitiated, InFlight, InFlight, Succeeded
        // gives ShowLoading(false), ShowLoading(true), ShowLoading(false).
        store.view().changes
            .map { it.setBalanceFormWrapperState == ApiCallState.InFlight }
            .distinctUntilChanged()
            .subscribe { navigationChannel.trySend(NavigationAction.ShowLoading(it)) }
            .addTo(disposables)

        // Each state is compared with the one before it, so a screen opens only on the change
        // (repeated states do not reopen it).
        store.view().changes
            .buffer(2, 1)
            .filter { it.size == 2 }
            .subscribe { (previous, current) ->
                when {
                    // the form was loaded: show it
                    previous.formState == null && current.formState != null ->
                        navigationChannel.trySend(NavigationAction.RemoteFormGraph)
                    // the form was submitted
                    previous.formState?.status != FormState.Status.Submitted &&
                        current.formState?.status == FormState.Status.Submitted ->
                        navigationChannel.trySend(NavigationAction.OpenSetBalanceSuccessScreen)
                    // the form could not be loaded, or its submission failed
                    (previous.setBalanceErrorState == null && current.setBalanceErrorState != null) ||
                        (previous.formState?.status !is FormState.Status.Failed &&
                            current.formState?.status is FormState.Status.Failed) ->
                        navigationChannel.trySend(NavigationAction.OpenSetBalanceErrorScreen)
                    // the form was left
                    previous.formState != null && current.formState == null ->
                        navigationChannel.trySend(NavigationAction.NavigateUp)
                }
            }
            .addTo(disposables)
    }

    /** The error screen's retry: loads the form again; it is shown once it loads, as the first time. */
    fun onTryAgain() {
        store.send(SetBalanceAction.Start)
    }

    /** The error screen's contact support. */
    fun onContactSupport() {
        navigationChannel.trySend(NavigationAction.NavigateContactSupport)
    }

    sealed class NavigationAction {
        data object NavigateUp : NavigationAction()
        data class ShowLoading(val isVisible: Boolean) : NavigationAction()
        data object OpenSetBalanceSuccessScreen : NavigationAction()
        data object OpenSetBalanceErrorScreen : NavigationAction()
        data object NavigateContactSupport : NavigationAction()

        data object RemoteFormGraph: NavigationAction()
    }

    /**
     * Disposing first means any state that Close produces sends no navigation action.
     */
    override fun onCleared() {
        disposables.dispose()
        store.send(SetBalanceAction.Close)

        super.onCleared()
    }
}
