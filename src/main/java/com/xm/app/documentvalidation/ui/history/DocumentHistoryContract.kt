/*
 * Declares the history screen's MVVM types: the single StartLoading event, the transitions for
 * loading, non-empty, empty and failed results, and the states the view renders.
 */
package com.xm.app.documentvalidation.ui.history

import androidx.annotation.DrawableRes
import com.trading.core.ui.mvvm.MVVM
import com.xm.webapp.R

interface DocumentHistoryContract {
    interface View : MVVM.View<ViewModel, BindingModel, Nothing>

    interface BindingModel : MVVM.BindingModel<State>

    interface ViewModel : MVVM.ViewModel<Event, State, Nothing>

    sealed class StateTransition : MVVM.StateTransition {
        /**
         * Holds an ArrayList, while the Documents state exposes the same items as a read-only
         * List.
         */
        data class NonEmptyDocuments(val documents: ArrayList<DocumentHistoryView.BindingModel>) : StateTransition()
        object EmptyDocuments : StateTransition()
        object LoadDocuments : StateTransition()
        /**
         * A plain class rather than an object, so every failure is a distinct instance with
         * identity equality.
         */
        class LoadingFailed : StateTransition()
    }

    sealed class State : MVVM.State {
        data class Documents(val documents: List<DocumentHistoryView.BindingModel>) : State()
        object Loading : State()
        object NoDocuments : State()
        /**
         * Only message and actionText are required; the icon defaults to the error drawable and
         * the action's event defaults to StartLoading, which starts loading again.
         */
        data class Error(
            @DrawableRes val icon: Int = R.drawable.ic_error,
            val message: String,
            val actionText: String,
            val event: Event = Event.StartLoading
        ) : State()
    }

    sealed class Event : MVVM.Event {
        object StartLoading : Event()
    }
}
