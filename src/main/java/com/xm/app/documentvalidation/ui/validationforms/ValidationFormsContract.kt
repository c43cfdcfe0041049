package com.xm.app.documentvalidation.ui.validationforms

import androidx.databinding.ObservableInt
import com.trading.core.ui.mvvm.MVVM

/**
 * Contract of the validation forms screen: the CRS and MiFID forms shown one after the other in a
 * pager. Submitting a form moves the state to that form's submitted state.
 */
interface ValidationFormsContract {

    interface ViewModel : MVVM.ViewModel<Event, State, Effect>

    interface BindingModel : MVVM.BindingModel<State> {
        val visibility: ObservableInt
    }

    sealed class Event : MVVM.Event {
        object Init : Event()
    }

    sealed class State : MVVM.State {
        object Initial : State()
        object CrsSubmitted : State()
        object MifidSubmitted : State()
    }

    enum class FormSubmissionType {
        CRS,
        MIFID,
    }

    sealed class StateTransition : MVVM.StateTransition {
        object ToCrsFormSubmitted : StateTransition()
        object ToMifidFormSubmitted : StateTransition()
        data class ToFormSubmitted(val type: FormSubmissionType) : StateTransition()
    }

    sealed class Effect : MVVM.Effect {
        object GoToCrs : Effect()
        object GoToMifid : Effect()

        /** Leaves the forms; an error, when there is one, is shown to the user first. */
        data class GoBack(val error: Throwable?) : Effect()
    }
}
