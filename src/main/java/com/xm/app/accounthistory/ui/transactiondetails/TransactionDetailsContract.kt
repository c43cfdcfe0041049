/*
 * Declares the types passed between the transaction details view model, its fragment and its
 * binding model. Events go from the fragment to the view model. State wraps a
 * TransactionDetailsState that the binding model renders, and Effect values are handled by the
 * fragment as dialogs, navigation and the activity loader.
 */
package com.xm.app.accounthistory.ui.transactiondetails

import com.trading.core.ui.mvvm.MVVM

interface TransactionDetailsContract {
    /**
     * State has a single variant, so the fragment's when over it needs no else branch.
     */
    sealed class State : MVVM.State {
        data class Initial(val state: TransactionDetailsState) : State()
    }

    /**
     * What the cancel flow has shown so far; each flag but showProgressBar only ever turns true.
     */
    data class TransactionDetailsState(
        val showProgressBar: Boolean,
        val showSuccess: Boolean,
        val showError: Boolean,
        val showCanceledError: Boolean,
        val showCancel: Boolean,
    )

    sealed class StateTransition : MVVM.StateTransition {
        data class ShowLoading(val show: Boolean) : StateTransition()
        object ShowError : StateTransition()
        object ShowCanceledError : StateTransition()
        object ShowSuccess : StateTransition()
        object ShowCancel : StateTransition()
    }

    /**
     * The fragment sends OpenCancelRequest on a close button click and StartCancel once the cancel
     * dialog is confirmed.
     */
    sealed class Event : MVVM.Event {
        object OpenCancelRequest : Event()
        object StartCancel : Event()
    }

    sealed class Effect : MVVM.Effect {
        object ShowError : Effect()
        object ShowCanceledError : Effect()
        object ShowSuccess : Effect()
        object ShowCancelRequest : Effect()
        /**
         * This toggles the activity-wide loader through XmActivity, separately from the
         * showProgressBar overlay in the binding model.
         */
        data class ShowLoading(val show: Boolean) : Effect()
    }

    /**
     * Typed over State, while bind takes the inner TransactionDetailsState; the fragment unwraps
     * Initial before calling it.
     */
    interface BindingModel : MVVM.BindingModel<State>

    interface View : MVVM.View<ViewModel, BindingModel, Effect>
    interface ViewModel : MVVM.ViewModel<Event, State, Effect>
}
