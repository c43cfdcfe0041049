/*
 * Exposes the check-email part of the shared account-creation store to the screen. It offers a
 * view state stream and a stream of one-off events. Store state changes are compared as
 * consecutive pairs, and events are raised only on transitions. At the same time the same changes
 * are mapped into a `CheckEmailViewState`. Both subscriptions end in `onCleared`.
 */
package com.xm.feature.account_creation.presentation.check_email

import androidx.lifecycle.ViewModel
import com.trading.core.tka.state.ApiCallState
import com.trading.model.Email
import com.xm.feature.account_creation.AccountCreationStore
import com.xm.feature.account_creation.domain.AccountCreationAction
import com.xm.feature.account_creation.domain.AccountCreationState
import com.xm.feature.account_creation.domain.CheckEmailAction
import com.xm.feature.account_creation.domain.CheckEmailState
import com.xm.tka.ui.ViewStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.reactive.asFlow

/**
 * The check-email step of the wizard's store: its view state (the address, the loader while the
 * mail is sent again) and its one-off events (mail resent or failed, change-email step opened).
 */
@HiltViewModel
class CheckEmailViewModel @Inject constructor(
    store: AccountCreationStore,
) : ViewModel() {

    /**
     * The scope narrows the store to `state.checkEmail`, which is empty while that sub-state is
     * null. It also wraps each local action as `AccountCreationAction.CheckEmail`.
     */
    val viewStore = ViewStore.create(
        store.scope(
            { state: AccountCreationState -> Optional.ofNullable(state.checkEmail) },
            { action: CheckEmailAction -> AccountCreationAction.CheckEmail(action) },
        )
    )
    private val disposables = CompositeDisposable()

    /**
     * Uses a buffered channel so that `trySend` from the Rx subscription returns at once without
     * suspending.
     */
    private val eventChannel = Channel<CheckEmailEvent>(Channel.BUFFERED)
    /**
     * `receiveAsFlow` hands each event to only one collector.
     */
    val events = eventChannel.receiveAsFlow()

    init {
        // `buffer(2, 1)` emits sliding pairs. For states A, B, C it gives [A,B], [B,C] and then a
        // trailing [C] on completion. The size filter drops that trailing list, so the first state
        // alone never raises an event.
        viewStore.changes
            .filter { it.isPresent }
            .map { it.get() }
            .buffer(2, 1)
            .filter { it.size == 2 }
            .subscribe { (previous, current) -> onChange(previous, current) }
            .addTo(disposables)
    }

    private fun onChange(previous: CheckEmailState, current: CheckEmailState) {
        val resend = current.resendApiCallState
        // Events fire only when the resend call state changes. Repeated emissions with the same
        // `Succeeded` or `Failed` therefore do not repeat the toast.
        if (resend != previous.resendApiCallState) {
            when (resend) {
                is ApiCallState.Succeeded<*> -> eventChannel.trySend(CheckEmailEvent.ShowEmailResent(Email(current.email)))
                is ApiCallState.Failed -> eventChannel.trySend(CheckEmailEvent.ShowEmailResentError(resend.error))
                else -> Unit
            }
        }
        // Opens the change-email step only when its sub-state first appears. It does not fire on
        // later updates while the sub-state is present.
        if (previous.changeEmailState == null && current.changeEmailState != null) {
            eventChannel.trySend(CheckEmailEvent.OpenChangeEmail)
        }
    }

    /**
     * The blocking loader shows while either the resend call or the change-email call is in
     * flight. Consecutive equal view states are dropped before the stream is turned into a Kotlin
     * Flow.
     */
    val viewState = viewStore.changes
        .filter { it.isPresent }
        .map { it.get() }
        .map { state ->
            CheckEmailViewState(
                email = state.email,
                showBlockingLoader = state.resendApiCallState is ApiCallState.InFlight ||
                    state.changeEmailState?.changeEmailApiCallState is ApiCallState.InFlight
            )
        }
        .distinctUntilChanged()
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()

    override fun onCleared() {
        // Ends the event subscription, then releases the view store's own subscription.
        disposables.dispose()
        viewStore.viewDisposable.dispose()
        super.onCleared()
    }
}
