package com.xm.feature.account_creation.presentation.change_email

import androidx.lifecycle.ViewModel
import com.trading.common.ui.buttons.ButtonState
import com.trading.core.tka.state.ApiCallState
import com.xm.feature.account_creation.AccountCreationAction
import com.xm.feature.account_creation.domain.ChangeEmailState
import com.xm.tka.Store
import com.xm.tka.ui.OptionalViewStore
import com.xm.tka.ui.ifLet
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.reactive.asFlow

@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
  store: Store<ChangeEmailState?, AccountCreationAction>,
) : ViewModel() {

  private val viewStore = OptionalViewStore.view(store)

  /**
   * Buffered so events sent before the UI starts collecting are queued, not lost; receiveAsFlow
   * hands each event to one collector only.
   */
  private val eventChannel = Channel<ChangeEmailEvent>(Channel.BUFFERED)

  private val disposables = CompositeDisposable()

  init {
    // Fires only once the new email is set, sending it back to the previous screen.
    store.scope { it?.newEmail }
      .ifLet { eventChannel.trySend(ChangeEmailEvent.INavigateBackWithEmail(it)) }
      .addTo(disposables)

    store.scope { it?.emailChanged }
      .ifLet { eventChannel.trySend(ChangeEmailEvent.IEmail) }
      .addTo(disposables)
  }

  val events: Flow<ChangeEmailEvent> = eventChannel.receiveAsFlow()

  /**
   * Loading wins over Enabled, so the button shows progress during the call even when input is
   * valid.
   */
  val viewState: Flow<ChangeEmailViewState> = viewStore.changes.map { it: ChangeEmailState ->
    ChangeEmailViewState(
      when {
        it.changeEmailApiCallState is ApiCallState.InFlight -> ButtonState.Loading
        it.continueButtonEnabled -> ButtonState.Enabled
        else -> ButtonState.Disabled
      }
    )
  }.toFlowable(BackpressureStrategy.BUFFER).asFlow()

  /**
   * Store subscriptions live outside viewModelScope and must be disposed here.
   */
  override fun onCleared() {
    disposables.dispose()
    super.onCleared()
  }
}
