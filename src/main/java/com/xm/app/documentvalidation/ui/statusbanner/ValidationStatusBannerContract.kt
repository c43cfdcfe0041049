/*
 * Declares the banner's MVVM types: a single Init event, five display states and four transitions,
 * which the view model derives from the user type.
 */
package com.xm.app.documentvalidation.ui.statusbanner

import com.trading.core.ui.mvvm.MVVM

class ValidationStatusBannerContract {

    interface View : MVVM.View<ViewModel, BindingModel, Nothing>

    interface ViewModel : MVVM.ViewModel<Event, State, Nothing>

    interface BindingModel : MVVM.BindingModel<State>

    //region Events
    sealed class Event : MVVM.Event {
        object Init : Event()
    }
    //endregion

    //region States
    sealed class State : MVVM.State {
        object NotValidated : State()
        object Pending : State()
        object ClarificationNeeded : State()
        object Validated : State()
        object WithoutStatus : State()
    }
    //endregion

    //region Transitions
    sealed class StateTransition : MVVM.StateTransition {
        object ToPending : StateTransition()
        object ToClarificationNeeded : StateTransition()
        object ToValidated : StateTransition()
        /**
         * Given to demo and not-started users. The state machine has no handler for it, so the
         * state stays as it is.
         */
        object InvalidTransition : StateTransition()
    }
    //endregion
}
