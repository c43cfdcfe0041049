/*
 * Declares the states, transitions and single start event of the drawer account item's status
 * machine. It also ties the item's view, binding model and view model to the shared MVVM types,
 * with Nothing as the effect type.
 */
package com.xm.app.homenavigation

import com.trading.core.ui.mvvm.MVVM

interface HomeNavigationAccountItemContract {

    abstract class State : MVVM.State {
        object WithoutStatus : State()
        object NotValidated : State()
        object Pending : State()
        object FurtherClarification : State()
        object Validated : State()
    }

    abstract class StateTransition : MVVM.StateTransition {
        /**
         * InvalidTransition never reaches the state machine, because the transition filter drops
         * it first.
         */
        object InvalidTransition : StateTransition()
        object ChangeToPending : StateTransition()
        object ChangeToValidated : StateTransition()
        object ChangeToFurtherClarification : StateTransition()
    }

    abstract class Event : MVVM.Event {
        object Init : Event()
    }

    interface BindingModel : MVVM.BindingModel<State>

    interface View : MVVM.View<ViewModel, BindingModel, Nothing>

    interface ViewModel : MVVM.ViewModel<Event, State, Nothing>
}
