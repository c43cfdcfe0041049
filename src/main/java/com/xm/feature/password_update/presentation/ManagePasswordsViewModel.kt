/*
 * Turns state changes from the store into one-shot UI events, queued in a buffered channel and
 * exposed as a flow. One subscription sends ShowLoading when the form wrapper call enters or
 * leaves the InFlight state. A second subscription compares each pair of consecutive states and
 * sends an event when the form appears, is submitted, or disappears. Both subscriptions share one
 * composite disposable, which onCleared clears.
 */
package com.xm.feature.password_update.presentation

import androidx.lifecycle.ViewModel

import com.trading.core.tka.state.ApiCallState
import com.xm.tka.Store
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.feature.password_update.domain.ManagePasswordsAction
import com.xm.feature.password_update.domain.ManagePasswordsState
import com.xm.tka.ui.ViewStore

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class ManagePasswordsViewModel @Inject constructor(
    val store: Store<ManagePasswordsState, ManagePasswordsAction>,
) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * trySend never suspends, so if the buffer is full and nothing is collecting, the event is
     * dropped rather than queued.
     */
    private val channel = Channel<NavigationAction>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, so each event is handled once even if
     * several collectors exist.
     */
    internal val navigationActions = channel.receiveAsFlow()

    /**
     * Events for the screen to act on; only ShowLoading carries data, a flag for whether the
     * loader is visible.
     */
    sealed class NavigationAction {
        data class ShowLoading(val isVisible: Boolean) : NavigationAction()
        data object NavigateUp : NavigationAction()
        data object OpenSuccessScreen : NavigationAction()
        data object RemoteFormGraph : NavigationAction()
    }

    /**
     * buffer(2, 1) emits overlapping windows such as [s1, s2] then [s2, s3]; the size filter drops
     * a trailing one-element window. The first matching branch wins, so a form that appears
     * already Submitted sends only RemoteFormGraph.
     */
    init {
        // With distinctUntilChanged, the states InFlight, InFlight, Success produce only
        // ShowLoading(true) then ShowLoading(false); the first state always produces an event.
        ViewStore(store).changes.map { state -> state.managePasswordsFormWrapperState == ApiCallState.InFlight }
            .distinctUntilChanged()
            .subscribe { isLoading ->
                channel.trySend(NavigationAction.ShowLoading(isVisible = isLoading))
            }.addTo(disposables)

        // Each state is compared with the one before it, so an event is sent once per change.
        ViewStore(store).changes
            .buffer(2, 1)
            .filter { it.size == 2 }
            .subscribe { (old, new) ->
                when {
                    // the form was loaded: show it
                    old.formState == null && new.formState != null ->
                        channel.trySend(NavigationAction.RemoteFormGraph)
                    // the password was changed
                    old.formState?.status != FormState.Status.Submitted &&
                        new.formState?.status == FormState.Status.Submitted ->
                        channel.trySend(NavigationAction.OpenSuccessScreen)
                    // the form was left
                    old.formState != null && new.formState == null ->
                        channel.trySend(NavigationAction.NavigateUp)
                }
            }
            .addTo(disposables)
    }

    override fun onCleared() {
        // Stops the store subscriptions, so no actions are sent after clearing.
        disposables.clear()
        super.onCleared()
    }
}
