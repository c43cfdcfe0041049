/*
 * Narrows the account-creation store to the change-email state nested under check-email, shows
 * that state to the screen as a button state, and turns state changes into one-off events. In
 * init, each state emission is paired with the one before it, and onChange uses the pair to decide
 * what to send into a channel that the screen reads through events. onCleared tears down both
 * subscriptions.
 */
package com.xm.feature.account_creation.presentation.change_email

import androidx.lifecycle.ViewModel
import com.trading.common.net.extractApiError
import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.data.RemoteFormError
import com.xm.feature.account_creation.AccountCreationStore
import com.xm.feature.account_creation.domain.AccountCreationAction
import com.xm.feature.account_creation.domain.AccountCreationState
import com.xm.feature.account_creation.domain.ChangeEmailAction
import com.xm.feature.account_creation.domain.ChangeEmailState
import com.xm.feature.account_creation.domain.CheckEmailAction
import com.xm.feature.account_creation.domain.findEmailFormItem
import com.trading.common.ui.buttons.ButtonState
import com.xm.tka.ui.OptionalViewStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.reactive.asFlow

/**
 * The change-email step of the wizard's store (inside the check-email step): the button's state,
 * and the events the screen acts on (the step is over, the call failed, the address is taken).
 */
@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
  store: AccountCreationStore,
) : ViewModel() {

  /**
   * The getter yields an empty Optional while check-email or its change-email state is null, and
   * each action is wrapped twice so the parent store can route it.
   */
  private val stepStore = store.scope(
    { state: AccountCreationState -> Optional.ofNullable(state.checkEmail?.changeEmailState) },
    { action: ChangeEmailAction -> AccountCreationAction.CheckEmail(CheckEmailAction.ChangeEmail(action)) },
  )

  val viewStore = OptionalViewStore.create(stepStore)

  /**
   * trySend on a full buffer drops the event instead of suspending.
   */
  private val eventChannel = Channel<ChangeEmailEvent>(Channel.BUFFERED)

  private val disposables = CompositeDisposable()

  init {
    // buffer(2, 1) yields sliding pairs, so states A, B, C give [A, B] and [B, C]. The single-item
    // buffer emitted on completion is filtered out.
    stepStore.state
      .buffer(2, 1)
      .filter { it.size == 2 }
      .subscribe { (previous, current) -> onChange(previous.orElse(null), current.orElse(null)) }
      .addTo(disposables)
  }

  private fun onChange(previous: ChangeEmailState?, current: ChangeEmailState?) {
    when {
      // The step state vanishing from the parent means the step ended, so the screen is told to
      // dismiss.
      previous != null && current == null -> eventChannel.trySend(ChangeEmailEvent.Dismiss)
      // An error is sent only on entering Failed, so later emissions that stay Failed don't repeat
      // it. A null previous counts as not failed.
      current != null && previous?.changeEmailApiCallState !is ApiCallState.Failed -> {
        val failed = current.changeEmailApiCallState as? ApiCallState.Failed ?: return
        val event = if (failed.error.extractApiError() == RemoteFormError.EmailAlreadyExists) {
          ChangeEmailEvent.ShowEmailError(current.formState.findEmailFormItem()?.currentText.orEmpty())
        } else {
          ChangeEmailEvent.ShowError(failed.error)
        }
        eventChannel.trySend(event)
      }
    }
  }

  /**
   * receiveAsFlow gives each event to a single collector, and events sent before collection wait
   * in the buffer.
   */
  internal val events: Flow<ChangeEmailEvent> = eventChannel.receiveAsFlow()

  val viewState: Flow<ChangeEmailViewState> = viewStore.states.map { it: ChangeEmailState ->
    ChangeEmailViewState(
      when {
        // InFlight is checked first, so loading wins even when the button would otherwise be
        // enabled.
        it.changeEmailApiCallState is ApiCallState.InFlight -> ButtonState.Loading
        it.continueButtonEnabled -> ButtonState.Enabled
        else -> ButtonState.Disabled
      }
    )
  }.toFlowable(BackpressureStrategy.BUFFER).asFlow()

  override fun onCleared() {
    disposables.dispose()
    viewStore.viewDisposable.dispose()
    super.onCleared()
  }
}
