/*
 * Declares the drawer header's prompt states: hidden, prompting to validate the account, or
 * prompting for further clarification. It also declares their transitions and the Init event.
 */
package com.xm.app.homenavigation

import com.trading.core.ui.mvvm.MVVM

interface HomeNavigationHeaderContract {
    abstract class State : MVVM.State {
        object Hidden : State()
        object PromptValidateAccount : State()
        object PromptFurtherClarification : State()
    }

    abstract class StateTransition : MVVM.StateTransition {
        object InvalidTransition : StateTransition()
        object Hide : StateTransition()
        object ShowFurtherClarificationPrompt : StateTransition()
        /**
         * A class rather than an object, so each mapping creates a new instance. The state machine
         * matches it by type.
         */
        class ShowVerifyEmailPrompt : StateTransition()
    }

    abstract class Event : MVVM.Event {
        object Init : Event()
    }

    interface BindingModel : MVVM.BindingModel<State>

    interface View : MVVM.View<ViewModel, BindingModel, Nothing>

    interface ViewModel : MVVM.ViewModel<Event, State, Nothing>
}
