/*
 * Declares the typed pieces of the documents-upload screen under the MVVM scheme: View,
 * BindingModel and ViewModel are parameterised by this interface's Event, State and Effect. Events
 * name user actions, StateTransition names outcomes the view model works with, Effect names what
 * the view must do (sheets, messages, loader, navigation), and State holds the flags the binding
 * model renders.
 */
package com.xm.app.documentvalidation.ui.documentsupload

import com.trading.core.ui.mvvm.MVVM
import com.xm.webapp.R

interface DocumentsUploadContract {

    interface View : MVVM.View<ViewModel, BindingModel, Effect>

    interface BindingModel : MVVM.BindingModel<State>

    interface ViewModel : MVVM.ViewModel<Event, State, Effect>

    /**
     * The screen starts one-sided with submit disabled until the uploads are enough.
     */
    data class State(
        val twoSidesEnabled: Boolean = false,
        val submitButtonEnabled: Boolean = false,
        val proofOfResidenceEnabled: Boolean = true
    ) : MVVM.State

    sealed class Event : MVVM.Event {
        object Init : Event()
        object SelectOneSidedPOI : Event()
        object SelectTwoSidedPOI : Event()
        /**
         * Nesting both info requests under ShowInfo lets a handler match every info request with a
         * single is ShowInfo branch.
         */
        sealed class ShowInfo : Event() {
            object ProofOfIdentity : ShowInfo()
            object ProofOfResidence : ShowInfo()
        }
        object EnableExitMessage : Event()
        object Submit : Event()
        object ConfirmedSubmit : Event()
    }

    sealed class Effect : MVVM.Effect {
        /**
         * A plain class rather than a data class, so two effects carrying the same sheet type are
         * not equal.
         */
        class ShowInfoBottomSheet(val infoBottomSheetType: InfoBottomSheetType) : Effect()
        object ShowDocumentResubmissionMessage : Effect()
        data class ShowConfirmationMessage(val messageType: ConfirmationMessageType) : Effect()
        object ShowPendingDocumentsMessage : Effect()
        data class ToggleLoader(val isLoading: Boolean) : Effect()
        data class EnableExitMessage(val enabled: Boolean) : Effect()
        object ShowError : Effect()
        object NavigateBack : Effect()
    }

    /**
     * Several cases mirror Effect cases by name and payload, yet they are separate types and need
     * explicit mapping to become effects.
     */
    sealed class StateTransition : MVVM.StateTransition {
        data class TogglePOISecondSide(val enabled: Boolean) : StateTransition()
        data class ShowInfoBottomSheet(val infoBottomSheetType: InfoBottomSheetType) : StateTransition()
        data class EnableSubmitButton(val enabled: Boolean) : StateTransition()
        object ResubmissionSuccess : StateTransition()
        object SubmissionSuccess : StateTransition()
        object SubmissionFailed : StateTransition()
        data class ShowConfirmationMessage(val messageType: ConfirmationMessageType) : StateTransition()
        data class ToggleLoader(val isLoading: Boolean) : StateTransition()
        data class EnableExitMessage(val enabled: Boolean) : StateTransition()
        object NavigateBack : StateTransition()
    }

    sealed class InfoBottomSheetType {
        /**
         * Kept apart from ProofOfIdentity so the identity info sheet can differ when the two-sided
         * option is on.
         */
        object ProofOfIdentityTwoSidesEnabled : InfoBottomSheetType()
        object ProofOfIdentity : InfoBottomSheetType()
        object ProofOfResidence : InfoBottomSheetType()
    }

    // messageIds are string resource ids
    sealed class ConfirmationMessageType(val messageIds: List<Int>) {
        class ProofOfIdentity(messageIds: List<Int>) : ConfirmationMessageType(messageIds) {
            companion object {
                /**
                 * Neither subclass is a data class, so equality is by reference; comparisons only
                 * match the shared instance.
                 */
                val instance = ProofOfIdentity(listOf(R.string.submit_confirmation_message_proof_of_identity))
            }
        }
        class ProofOfIdentityAndProofOfResidence(messageIds: List<Int>) : ConfirmationMessageType(messageIds) {
            companion object {
                /**
                 * Holds both ids, identity first, then residence.
                 */
                val instance = ProofOfIdentityAndProofOfResidence(
                    listOf(
                        R.string.submit_confirmation_message_proof_of_identity,
                        R.string.submit_confirmation_message_proof_of_residence
                    )
                )
            }
        }
    }
}
