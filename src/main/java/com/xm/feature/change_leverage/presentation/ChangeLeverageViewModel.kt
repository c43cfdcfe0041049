package com.xm.feature.change_leverage.presentation

import androidx.lifecycle.ViewModel
import com.trading.core.tka.state.ApiCallState
import com.xm.feature.change_leverage.domain.ChangeLeverageAction
import com.xm.feature.change_leverage.domain.ChangeLeverageState
import com.xm.tka.Store
import com.xm.tka.ui.ViewStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
internal class ChangeLeverageViewModel @Inject constructor(private val store: Store) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * The buffer lets trySend return without suspending inside Rx callbacks. A full buffer makes
     * trySend fail and drops the event. receiveAsFlow gives each event to one collector only.
     */
    val navigationChannel = Channel<NavigationAction>(Channel.BUFFERED)
    val navigationFlow: Flow<NavigationAction> = navigationChannel.receiveAsFlow()

    init {
        // distinctUntilChanged sends ShowLoading only when InFlight starts or ends, e.g. true
        // once, then false once.
        ViewStore(store).changes.map { it.changeLeverageFormWrapperState == ApiCallState.InFlight }
            .distinctUntilChanged()
            .subscribe {
                navigationChannel.trySend(NavigationAction.ShowLoading(it))
            }
            .addTo(disposables)

        // There is no deduplication here, so every emission while the state stays Success sends
        // the event again.
        ViewStore(store).changes.subscribe { data: ChangeLeverageState ->
            if (data.changeLeverageFormWrapperState == ApiCallState.Success) {
                navigationChannel.trySend(NavigationAction.OpenChangeLeverageSuccessScreen)
            }
        }.addTo(disposables)

        ViewStore(store).changes.subscribe { data: ChangeLeverageState ->
            if (data.remoteFormState == ApiCallState.Error(Exception("Change Leverage Remote Form Failed"))) {
                navigationChannel.trySend(NavigationAction.OpenChangeLeverageErrorScreen)
            }

        }.addTo(disposables)

        // This repeats on every emission while remoteFormState stays Success.
        ViewStore(store).changes.subscribe { data: ChangeLeverageState ->
            if (data.remoteFormState == ApiCallState.Success) {
                navigationChannel.trySend(NavigationAction.RemoteFormGraph)
            }

        }.addTo(disposables)
    }

    sealed class NavigationAction {
        data class ShowLoading(val isVisible: Boolean) : NavigationAction()
        data object NavigateContactSupport : NavigationAction()
        data object NavigateUp : NavigationAction()
        data object OpenChangeLeverageSuccessScreen : NavigationAction()
        data object OpenChangeLeverageErrorScreen : NavigationAction()
        data object RemoteFormGraph : NavigationAction()
    }

    override fun onCleared() {
        // notify the store that the feature is closing
        disposables.dispose()
        // Subscriptions are already disposed, so states produced by Close send no navigation
        // events.
        store.dispatch(ChangeLeverageAction.Close)

        super.onCleared()
    }
}
