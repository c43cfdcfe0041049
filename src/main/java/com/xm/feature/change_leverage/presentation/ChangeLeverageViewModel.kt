/*
 * Turns change-leverage store state into one-shot navigation events for the UI. Two Rx
 * subscriptions on the store's state changes start at construction. One maps whether the form call
 * is in flight into loading toggles. The other compares each state with its predecessor, and only
 * the first matching transition fires. Events go into a buffered channel exposed as a Flow, so
 * each event reaches one collector.
 */
package com.xm.feature.change_leverage.presentation

import androidx.lifecycle.ViewModel
import com.trading.core.tka.state.ApiCallState
import com.xm.feature.change_leverage.domain.ChangeLeverageAction
import com.xm.feature.change_leverage.domain.ChangeLeverageState
import com.xm.tka.Store
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.tka.ui.ViewStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
internal class ChangeLeverageViewModel @Inject constructor(
    val store: Store<ChangeLeverageState, ChangeLeverageAction>,
) : ViewModel() {

    /**
     * Holds both state subscriptions so that onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Buffered so that trySend from the Rx callbacks can queue events while no collector is
     * active. trySend never suspends, and an event that cannot be queued is dropped.
     */
    val navigationChannel = Channel<NavigationAction>(Channel.BUFFERED)
    val navigationFlow: Flow<NavigationAction> = navigationChannel.receiveAsFlow()

    init {
        // distinctUntilChanged sends ShowLoading only when the in-flight flag flips. For example,
        // InFlight followed by a result gives true then false, not one event per state.
        ViewStore(store).changes.map { it.changeLeverageFormWrapperState == ApiCallState.InFlight }
            .distinctUntilChanged()
            .subscribe {
                navigationChannel.trySend(NavigationAction.ShowLoading(it))
            }
            .addTo(disposables)

        // Each state is compared with the one before it, so an event is sent once per change.
        ViewStore(store).changes
            .buffer(2, 1)
            .filter { it.size == 2 }
            .subscribe { (previous, current) ->
                when {
                    // the form was loaded: show it
                    previous.formState == null && current.formState != null ->
                        navigationChannel.trySend(NavigationAction.RemoteFormGraph)
                    // the leverage was changed
                    previous.formState?.status != FormState.Status.Submitted &&
                        current.formState?.status == FormState.Status.Submitted ->
                        navigationChannel.trySend(NavigationAction.OpenChangeLeverageSuccessScreen)
                    // the form could not be loaded, or the change failed
                    (previous.changeLeverageErrorState == null && current.changeLeverageErrorState != null) ||
                        (previous.formState?.status !is FormState.Status.Failed &&
                            current.formState?.status is FormState.Status.Failed) ->
                        navigationChannel.trySend(NavigationAction.OpenChangeLeverageErrorScreen)
                    // the form was left
                    previous.formState != null && current.formState == null ->
                        navigationChannel.trySend(NavigationAction.NavigateUp)
                }
            }
            .addTo(disposables)
    }

    /**
     * Events the UI reacts to: ShowLoading carries the new visibility, and the others are single
     * destinations.
     */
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
        // Disposing first means any state changes caused by Close produce no navigation events
        // after the screen is gone.
        store.send(ChangeLeverageAction.Close)

        super.onCleared()
    }
}
