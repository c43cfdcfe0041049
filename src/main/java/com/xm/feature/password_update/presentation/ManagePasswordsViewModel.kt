package com.xm.feature.password_update.presentation

import androidx.lifecycle.ViewModel

import com.trading.core.tka.state.ApiCallState
import com.xm.tka.Store
import com.xm.tka.ui.ViewStore

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class ManagePasswordsViewModel @Inject constructor(
    store: Store,
) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * trySend never suspends; when the buffer is full the action is dropped.
     */
    private val channel = Channel<NavigationAction>(Channel.BUFFERED)
    /**
     * receiveAsFlow delivers each action to one collector only, with no replay.
     */
    internal val navigationActions = channel.receiveAsFlow()

    sealed class NavigationAction {
        data class ShowLoading(val isVisible: Boolean) : NavigationAction()
        data object NavigateUp : NavigationAction()
        data object OpenSuccessScreen : NavigationAction()
        data object RemoteFormGraph : NavigationAction()
    }

    init {
        // distinctUntilChanged sends ShowLoading only when the loading flag flips.
        ViewStore(store).changes.map { state -> state.wrapperState == ApiCallState.InFlight }
            .distinctUntilChanged()
            .subscribe { isLoading ->
                channel.trySend(NavigationAction.ShowLoading(isVisible = isLoading))
            }.addTo(disposables)

        // Compares each state with the previous one; OpenSuccessScreen is sent on any exit from
        // InFlight, whatever state follows.
        ViewStore(store).changes.reduce { old, new ->
            if (old.wrapperState == ApiCallState.InFlight && new.wrapperState != ApiCallState.InFlight) {
                channel.trySend(NavigationAction.OpenSuccessScreen)
            }
            new
        }.subscribe()
            .addTo(disposables)

        ViewStore(store).changes.reduce { old, new ->
            new
        }.subscribe()
            .addTo(disposables)
    }

    override fun onCleared() {
        // Stops all three store subscriptions, so no actions are sent after clearing.
        disposables.clear()
        super.onCleared()
    }
}
