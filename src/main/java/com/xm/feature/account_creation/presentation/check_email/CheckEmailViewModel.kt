package com.xm.feature.account_creation.presentation.check_email

import androidx.lifecycle.ViewModel
import com.trading.core.tka.state.ApiCallState
import com.xm.feature.account_creation.AccountCreationStore
import com.xm.feature.account_creation.R
import com.xm.tka.ui.OptionalViewStore
import com.xm.tka.ui.ifLet
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.reactive.asFlow

@HiltViewModel
class CheckEmailViewModel @Inject constructor(
    store: AccountCreationStore,
) : ViewModel() {

    private val viewStore = OptionalViewStore.view(store)
    private val disposables = CompositeDisposable()

    /**
     * trySend never suspends the Rx callback. When the buffer is full, the event is dropped.
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<CheckEmailEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        store.action { it.routeToChooseEmailTypeSelection }.ifLet {
            eventChannel.trySend(CheckEmailEvent.GoToSelectEmailType).isSuccess
        }.addTo(disposables)

        store.action { it.showEmailAlreadyRegisteredDialog }.ifLet {
            eventChannel.trySend(
                CheckEmailEvent.RouteToDialog(
                    dialogResId = R.id.emailAlreadyRegisteredDialogFragment,
                )
            ).isSuccess
        }.addTo(disposables)

        store.action { it.showEmailResendMoreOftenNextTimeDialog }.ifLet {
            eventChannel.trySend(
                CheckEmailEvent.RouteToDialog(
                    dialogResId = R.id.emailResendMoreOftenNextTimeDialogFragment,
                )
            ).isSuccess
        }.addTo(disposables)
    }

    val viewState = viewStore.observable
        // two states that both carry a result are treated as unchanged
        .distinctUntilChanged { t1, t2 -> t1.result != null && t2.result != null }
        .map { state ->
            CheckEmailViewState(
                email = state.email,
                showProgress = state.resendApiCallState is ApiCallState.InFlight
            )
        }
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()

    override fun onCleared() {
        // Disposing first stops the store subscriptions from sending more events once the
        // ViewModel is cleared.
        disposables.dispose()
        super.onCleared()
    }
}
