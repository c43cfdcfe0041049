/*
 * Declares the message types for the validation form screen on top of the shared MVVM base. The
 * view sends Events, and StateTransition lists the changes that can be applied to the screen's
 * State. The binding model renders State, while Effects carry one-off actions such as submit
 * progress, a page error, success, closing, or an info sheet. Several names recur across layers
 * with the same fields, so a request can pass from Event through StateTransition to Effect
 * unchanged.
 */
package com.xm.app.documentvalidation.ui.validationforms.forms

import com.trading.core.ui.mvvm.MVVM
import com.xm.app.documentvalidation.ui.validationforms.ValidationForms

interface FormsContract {

    interface ViewModel : MVVM.ViewModel<Event, State, Effect>
    interface BindingModel : MVVM.BindingModel<State>
    interface Presenter
    interface View : MVVM.View<ViewModel, BindingModel, Effect>

    /**
     * FormValid carries the form's current validity, and Submit and RemindMeLater carry nothing
     * because the view model already holds what it needs.
     */
    sealed class Event : MVVM.Event {
        object Prepare : Event()
        object Ready : Event()
        data class FormValid(val valid: Boolean) : Event()
        object Submit : Event()
        object RemindMeLater : Event()
        data class EnableExitMessage(val enabled: Boolean) : Event()
        /**
         * Messages and paragraphs are typed List<*>, so their element types are not checked here
         * and each consumer must handle whatever elements arrive.
         */
        data class ShowInfoBottomSheet(
            val title: String,
            val messages: List<*>,
            val paragraphs: List<*>
        ) : Event()
    }

    /**
     * Only WithForm carries button settings, so moving to Loading or WithError drops the submit
     * and remind-me-later values rather than keeping them.
     */
    sealed class State : MVVM.State {
        object Loading : State()
        data class WithError(val throwable: Throwable) : State()
        data class WithForm(
            val submitButtonEnabled: Boolean,
            val remindMeLaterButtonState: FormsViewBindingModel.RemindMeLaterButtonState,
        ) : State()
    }

    /**
     * There are more transitions than states, and several, such as ShowForm, SkipForm and
     * ShowSuccess, carry no data of their own.
     */
    sealed class StateTransition : MVVM.StateTransition {
        data class SetFormValid(val valid: Boolean) : StateTransition()
        data class ShowLoading(val show: Boolean) : StateTransition()
        data class ShowError(val throwable: Throwable) : StateTransition()
        object ShowForm : StateTransition()
        object SkipForm : StateTransition()
        object ShowSuccess : StateTransition()
        data class EnableExitMessage(val enabled: Boolean) : StateTransition()
        data class UpdateRemindMeLaterButton(
            val remindMeLaterButtonState: FormsViewBindingModel.RemindMeLaterButtonState
        ) : StateTransition()

        data class ShowInfoBottomSheet(
            val title: String,
            val messages: List<*>,
            val paragraphs: List<*>
        ) : StateTransition()
    }

    sealed class Effect : MVVM.Effect {
        /**
         * Pairs the failure with the ValidationForms.Page it occurred on, so the receiver can
         * report the error against that page.
         */
        data class ShowFormError(val throwable: Throwable, val page: ValidationForms.Page) :
            Effect()

        data class ShowFormSubmitting(val show: Boolean) : Effect()
        object ShowSuccess : Effect()

        object CloseValidationForms : Effect()
        data class EnableExitMessage(val enabled: Boolean) : Effect()
        data class ShowInfoBottomSheet(
            val title: String,
            val messages: List<*>,
            val paragraphs: List<*>
        ) : Effect()

    }
}
