/*
 * Declares the live chat item's MVVM types, with empty State and StateTransition bases and a
 * single Init event. Init is a class, so each instance is a distinct object.
 */
package com.xm.app.homenavigation

import com.trading.core.ui.mvvm.MVVM

interface HomeNavigationLiveChatItemContract {

    abstract class State : MVVM.State {}

    abstract class StateTransition : MVVM.StateTransition {}

    abstract class Event : MVVM.Event {
        class Init : Event()
    }

    interface BindingModel : MVVM.BindingModel<State>

    interface View : MVVM.View<ViewModel, BindingModel, Nothing> {}

    interface ViewModel : MVVM.ViewModel<Event, State, Nothing>
}
