package com.xm.feature.set_balance.presentation

import androidx.lifecycle.ViewModel
import com.trading.core.tka.state.ApiCallState
import com.xm.feature.set_balance.domain.SetBalanceAction
import com.xm.feature.set_balance.domain.SetBalanceState
import com.xm.tka.Store
import com.xm.tka.ui.ViewStore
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
class SetBalanceViewModel @Inject constructor(
    private val store: Store<SetBalanceState, SetBalanceAction>,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * trySend never suspends the Rx callbacks; if the buffer is full the action is dropped.
     * receiveAsFlow delivers each action to one collector only.
     */
    private val navigationChannel = Channel<NavigationAction>(Channel.BUFFERED)
    val navigationActions: Flow<NavigationAction> = navigationChannel.receiveAsFlow()

    init {
        // distinctUntilChanged sends only changes: Idle, InFlight, InFlight, Success gives
        // ShowLoading(false), ShowLoading(true), ShowLoading(false).
        ViewStore.view(store).states
            .map { it.apiCallState == ApiCallState.InFlight }
            .distinctUntilChanged()
            .subscribe { navigationChannel.trySend(NavigationAction.ShowLoading(it)) }
            .addTo(disposables)

        // reduce hands each state together with the one before it to the reducer
        ViewStore.view(store).states
            .reduce { previous, current ->
                if (previous.apiCallState != current.apiCallState &&
                    current.apiCallState is ApiCallState.Success
                ) {
                    // Fires only on the change into Success, so repeated Success states do not
                    // reopen the screen. Rx reduce never passes the first state to the reducer.
                    navigationChannel.trySend(NavigationAction.OpenSetBalanceSuccessScreen)
                }
                // Returning current makes it the previous state for the next call.
                current
            }
            .subscribe()
            .addTo(disposables)

        // Same transition rule as above, for the change into Failure.
        ViewStore.view(store).states
            .reduce { previous, current ->
                if (previous.apiCallState != current.apiCallState &&
                    current.apiCallState is ApiCallState.Failure
                ) {
                    navigationChannel.trySend(NavigationAction.OpenSetBalanceErrorScreen)
                }
                current
            }
            .subscribe()
            .addTo(disposables)

        // An initial Idle state never reaches the reducer, so only a later return to Idle
        // navigates up.
        ViewStore.view(store).states
            .reduce { previous, current ->
                if (previous.apiCallState != current.apiCallState &&
                    current.apiCallState == ApiCallState.Idle
                ) {
                    navigationChannel.trySend(NavigationAction.NavigateUp)
                }
                current
            }
            .subscribe()
            .addTo(disposables)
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
        store.dispatch(SetBalanceAction.Close)

        super.onCleared()
    }
}
