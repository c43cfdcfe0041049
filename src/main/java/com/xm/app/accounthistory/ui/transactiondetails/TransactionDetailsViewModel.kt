/*
 * Runs the cancel flow of the details screen for one transaction, using an RxJava event pipeline
 * that feeds a state machine. The event selector maps OpenCancelRequest to ShowCancel. It maps
 * StartCancel to the stream from cancel(), which emits loading, sends the withdrawal's ids to the
 * repository and maps the response to success, general error or cancel error. The state machine
 * handles all of these only in the Initial state, copying its flags and handing the view a
 * matching effect. FactoryBuilder supplies the injected repository and scheduler, and binds one
 * transaction to each view model.
 */
package com.xm.app.accounthistory.ui.transactiondetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.BaseViewModel.EventProcessor
import com.trading.core.ui.mvvm.BaseViewModel.EventSelector
import com.trading.core.ui.mvvm.MVVM
import com.xm.app.accounthistory.ui.transactions.Transaction
import com.xm.app.accounthistory.ui.transactions.Withdrawal
import com.xm.feature.account_history.data.AccountHistoryRepository
import com.xm.feature.account_history.data.Response

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class TransactionDetailsViewModel(
    private val repository: AccountHistoryRepository,
    private val transaction: Transaction,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel<
    TransactionDetailsContract.Event,
    TransactionDetailsContract.StateTransition,
    TransactionDetailsContract.State,
    TransactionDetailsContract.Effect
    >(schedulerProvider), TransactionDetailsContract.ViewModel {
    // Built once with the view model and returned by createEventSelector; each select block
    // handles one event type.
    private val eventSelector = EventSelector.create<
        TransactionDetailsContract.Event,
        TransactionDetailsContract.StateTransition> {
        select {
            EventProcessor.of(
                source.ofType(TransactionDetailsContract.Event.OpenCancelRequest::class.java)
                    .flatMap {
                        // Opening the request needs no work, so each event maps straight to a
                        // single ShowCancel transition.
                        Observable.just<TransactionDetailsContract.StateTransition>(
                            TransactionDetailsContract.StateTransition.ShowCancel
                        )
                    }
            )
        }
        select {
            EventProcessor.of(
                source.ofType(TransactionDetailsContract.Event.StartCancel::class.java)
                    .flatMap { cancel() }
            )
        }
    }

    // Every handler is declared under Initial, so the screen's state never changes type; only the
    // flags inside TransactionDetailsState change.
    override val stateMachine = StateMachine.create<MVVM.State, MVVM.StateTransition, MVVM.Effect> {
        initialState(
            TransactionDetailsContract.State.Initial(
                TransactionDetailsContract.TransactionDetailsState(
                    showProgressBar = false,
                    showSuccess = false,
                    showError = false,
                    showCanceledError = false,
                    showCancel = false
                )
            )
        )

        // Every transition copies the current state and hands the view its one-off effect. Apart
        // from showProgressBar, flags are only ever set to true, and nothing here clears them.
        state<TransactionDetailsContract.State.Initial> {
            on<TransactionDetailsContract.StateTransition.ShowLoading> {
                // Unlike the other flags, showProgressBar takes the transition's value, so
                // cancel() can set it to true and later back to false.
                transitionTo(
                    TransactionDetailsContract.State.Initial(state.copy(showProgressBar = it.show)),
                    TransactionDetailsContract.Effect.ShowLoading(it.show)
                )
            }

            on<TransactionDetailsContract.StateTransition.ShowCancel> {
                transitionTo(
                    TransactionDetailsContract.State.Initial(state.copy(showCancel = true)),
                    TransactionDetailsContract.Effect.ShowCancelRequest
                )
            }

            on<TransactionDetailsContract.StateTransition.ShowSuccess> {
                transitionTo(
                    TransactionDetailsContract.State.Initial(state.copy(showSuccess = true)),
                    TransactionDetailsContract.Effect.ShowSuccess
                )
            }

            on<TransactionDetailsContract.StateTransition.ShowError> {
                transitionTo(
                    TransactionDetailsContract.State.Initial(state.copy(showError = true)),
                    TransactionDetailsContract.Effect.ShowError
                )
            }

            on<TransactionDetailsContract.StateTransition.ShowCanceledError> {
                transitionTo(
                    TransactionDetailsContract.State.Initial(state.copy(showCanceledError = true)),
                    TransactionDetailsContract.Effect.ShowCanceledError
                )
            }
        }
    }

    override fun createEventSelector() = eventSelector

    // Shows loading, sends the cancel request and maps its result to the matching transition.
    private fun cancel(): Observable<TransactionDetailsContract.StateTransition> {
        // Precondition: StartCancel is only valid for a Withdrawal. Any other transaction makes
        // this cast throw, and flatMap turns that into an error on the event stream.
        val request = transaction as Withdrawal
        // concat subscribes to the repository call only after ShowLoading(true) has been emitted,
        // so loading is shown before the request starts.
        return Observable.concat(
            Observable.just<TransactionDetailsContract.StateTransition>(
                TransactionDetailsContract.StateTransition.ShowLoading(true)
            ),
            repository.fetchHistoryOrEmpty(
                request.withdrawalId,
                request.paymentId
            ).flatMapObservable { response ->
                val loading = TransactionDetailsContract.StateTransition.ShowLoading(false)
                // Each of the three response cases maps to exactly one transition; for example,
                // CancelError gives ShowCanceledError.
                val result = when (response) {
                    is Response.CancelRequestResponse.Success ->
                        TransactionDetailsContract.StateTransition.ShowSuccess
                    is Response.CancelRequestResponse.GeneralError ->
                        TransactionDetailsContract.StateTransition.ShowError
                    is Response.CancelRequestResponse.CancelError ->
                        TransactionDetailsContract.StateTransition.ShowCanceledError
                }
                // loading is emitted first, so a Success response produces ShowLoading(true),
                // ShowLoading(false), ShowSuccess in that order, and the progress bar is hidden
                // before the outcome appears.
                Observable.just<TransactionDetailsContract.StateTransition>(loading, result)
            }
        ).subscribeOn(schedulerProvider.io())
    }

    // Holds the injected dependencies. The transaction is only known at runtime, so it is passed
    // to build rather than injected.
    class FactoryBuilder @Inject constructor(
        val repository: AccountHistoryRepository,
        val schedulerProvider: SchedulerProvider
    ) {
        /** The view model of the details of [transaction]. */
        fun build(transaction: Transaction): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds this view model, so it must only be
            // asked for TransactionDetailsViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TransactionDetailsViewModel(repository, transaction, schedulerProvider) as T
        }
    }
}
