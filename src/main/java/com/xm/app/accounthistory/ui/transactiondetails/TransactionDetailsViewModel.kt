package com.xm.app.accounthistory.ui.transactiondetails

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.BaseViewModel.EventSelector
import com.xm.app.accounthistory.ui.transactions.Transaction
import com.xm.app.accounthistory.ui.transactions.Withdrawal
import com.xm.feature.account_history.data.AccountHistoryRepository
import com.xm.feature.account_history.data.Response

import io.reactivex.rxjava3.core.Observable

class TransactionDetailsViewModel(
    private val repository: AccountHistoryRepository,
    private val transaction: Transaction,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<
    TransactionDetailsContract.Event,
    TransactionDetailsContract.StateTransition,
    TransactionDetailsContract.State,
    TransactionDetailsContract.Effect
    >(schedulerProvider), TransactionDetailsContract.ViewModel {
    private val eventSelector = EventSelector.create<
        TransactionDetailsContract.Event,
        TransactionDetailsContract.StateTransition,
        TransactionDetailsContract.State,
        TransactionDetailsContract.Effect>(
        {
            // Only reveals the cancel option; no request is sent until StartCancel arrives.
            of<TransactionDetailsContract.Event.OpenCancelRequest> {
                ofTransition(
                    Observable.just(TransactionDetailsContract.StateTransition.ShowCancel)
                )
            }
            of<TransactionDetailsContract.Event.StartCancel> {
                ofTransition(cancel())
            }
        }
    )

    private val stateMachine = StateMachine.create<
        TransactionDetailsContract.State,
        TransactionDetailsContract.StateTransition,
        TransactionDetailsContract.Effect> {
        // Every flag starts false, so nothing is shown until an event drives a transition.
        initialState(
            TransactionDetailsContract.State(
                showProgressBar = false,
                showSuccess = false,
                showError = false,
                showCanceledError = false,
                showCancel = false
            )
        )

        // Every transition copies the current state. Apart from showProgressBar, flags are only
        // ever set to true, and nothing here clears them.
        state<TransactionDetailsContract.State> {
            on<TransactionDetailsContract.StateTransition.ShowLoading> {
                transitionTo(copy(showProgressBar = it.isLoading))
            }

            on<TransactionDetailsContract.StateTransition.ShowCancel> {
                transitionTo(copy(showCancel = true))
            }

            on<TransactionDetailsContract.StateTransition.ShowSuccess> {
                transitionTo(copy(showSuccess = true))
            }

            on<TransactionDetailsContract.StateTransition.ShowError> {
                transitionTo(copy(showError = true))
            }

            on<TransactionDetailsContract.StateTransition.ShowCanceledError> {
                transitionTo(copy(showCanceledError = true))
            }
        }
    }

    override fun createEventSelector() = eventSelector

    override fun stateMachine() = stateMachine

    // Shows loading, sends the cancel request and maps its result to the matching transition.
    private fun cancel(): Observable<TransactionDetailsContract.StateTransition> {
        // Only a Withdrawal can be cancelled; any other Transaction makes this cast throw
        // ClassCastException.
        val request = transaction as Withdrawal
        // concat subscribes to the request only after ShowLoading(true) is emitted, so the
        // progress bar is on before the call starts.
        return Observable.concat(
            Observable.just<TransactionDetailsContract.StateTransition>(
                TransactionDetailsContract.StateTransition.ShowLoading(true)
            ),
            repository.fetchHistoryOrEmpty(
                request.withdrawalId,
                request.paymentId
            ).flatMapObservable { response ->
                val loading = TransactionDetailsContract.StateTransition.ShowLoading(false)
                val result = when (response) {
                    is Response.CancelRequestResponse.Success ->
                        TransactionDetailsContract.StateTransition.ShowSuccess
                    is Response.CancelRequestResponse.GeneralError ->
                        TransactionDetailsContract.StateTransition.ShowError
                    is Response.CancelRequestResponse.CancelError ->
                        TransactionDetailsContract.StateTransition.ShowCanceledError
                }
                // Loading is switched off before the result, so the progress bar is already hidden
                // when success or an error shows.
                Observable.just<TransactionDetailsContract.StateTransition>(loading, result)
            }
        ).subscribeOn(schedulerProvider.io())
    }

    class FactoryBuilder(
        val repository: AccountHistoryRepository,
        val schedulerProvider: SchedulerProvider
    )
}
