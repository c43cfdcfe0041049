/*
 * Defines the MVVM contract for the account validation details screen: the view sends Events,
 * StateTransitions (a user type update, an invalid marker or a wrapped event) change the State,
 * and Effects ask the view for one-off actions. These actions include opening a validation step,
 * opening the members area, hiding the action bar info button or showing an info bottom sheet.
 */
package com.xm.app.documentvalidation.ui.details

import androidx.compose.runtime.internal.StabilityInferred
import com.trading.core.ui.mvvm.MVVM
import com.xm.webTrader.models.external.user.UserType

interface AccountValidationDetailsContract {

    interface ViewModel : MVVM.ViewModel<Event, State, Effect>

    interface View : MVVM.View<ViewModel, BindingModel, Effect>

    /**
     * Upload documents (step two) is typed as Visible, so that step can never be hidden; required
     * information (step one) may take any step state.
     */
    @StabilityInferred(parameters = 1)
    data class State(
        val accountValidationState: AccountValidationView.State,
        val stateStepOne: ValidationStepView.State,
        val stateStepTwo: ValidationStepView.State.Visible
    ) : MVVM.State

    interface BindingModel : MVVM.BindingModel<State>

    @StabilityInferred(parameters = 1)
    sealed class StateTransition : MVVM.StateTransition {
        data class UserTypeUpdated(val userType: UserType) : StateTransition()

        object InvalidTransition : StateTransition()
        /**
         * Wraps an Event as a transition, so events and user type updates share one transition
         * type.
         */
        data class EventTransition(val event: Event) : StateTransition()
    }

    @StabilityInferred(parameters = 1)
    sealed class Event : MVVM.Event {
        object Init : Event()
        object CheckUserStatus : Event()
        object OpenRequiredInformation : Event()
        object OpenUploadDocuments : Event()
        object ShowInfo : Event()
    }

    @StabilityInferred(parameters = 1)
    sealed class Effect : MVVM.Effect {
        /**
         * Accepts only a not-validated live user type, so this sheet cannot be requested for any
         * other user type.
         */
        class ShowInfoBottomSheet(val userValidationState: UserType.Live.NotValidated) : Effect()
        object OpenMembersArea : Effect()
        object HideActionBarInfoButton : Effect()
        object OpenRequiredInformation : Effect()
        object OpenUploadDocuments : Effect()
    }

    /**
     * Pairs one step state factory for required information with one for upload documents.
     */
    data class StepViewData(
        val reqInfoFactory: ValidationStepView.State.Factory,
        val uplDocsFactory: ValidationStepView.State.Factory
    )
}
