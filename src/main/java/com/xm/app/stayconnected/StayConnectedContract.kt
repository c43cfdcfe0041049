/*
 * Declares the MVVM types shared by the stay-connected sheet and its view model: one Subscribe
 * event, one Initial state, and three effects the sheet handles.
 */
package com.xm.app.stayconnected

import com.trading.core.ui.mvvm.MVVM

interface StayConnectedContract {

    interface View : MVVM.View<ViewModel, Nothing, Effect>

    abstract class Event : MVVM.Event {
        object Subscribe : Event()
    }

    abstract class State : MVVM.State {
        object Initial : State()
    }

    sealed class Effect : MVVM.Effect {
        object Dismiss : Effect()
        data class ShowLoading(val show: Boolean) : Effect()
        data class ShowError(val throwable: Throwable) : Effect()
    }

    /**
     * Holds the same three cases as Effect, each with the same fields.
     */
    abstract class StateTransition : MVVM.StateTransition {
        object Dismiss : StateTransition()
        data class ShowLoading(val show: Boolean) : StateTransition()
        data class ShowError(val throwable: Throwable) : StateTransition()
    }

    interface ViewModel : MVVM.ViewModel<Event, State, Effect>
}
