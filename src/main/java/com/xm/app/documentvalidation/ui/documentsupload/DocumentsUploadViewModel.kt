/*
 * Runs the document upload screen: an event selector turns user events into state transitions, and
 * a state machine keeps two switches in screen state and turns every other transition into a
 * one-off effect. Form validity and pending-upload status stream from DocumentValidationManager to
 * the submit button flag and the exit-message effect. Choosing a proof-of-identity side first
 * writes the validation type to the manager, then toggles the second side. On submit, the
 * manager's state decides whether to ask for confirmation or to call submitDocuments, which shows
 * a loader, confirms submission on the io scheduler and ends with result transitions.
 */
package com.xm.app.documentvalidation.ui.documentsupload

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.BaseViewModel.EventProcessor
import com.trading.core.ui.mvvm.MVVM
import com.xm.app.documentvalidation.domain.ConfirmDocumentUploadState
import com.xm.app.documentvalidation.domain.DocumentUploadState
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import com.xm.app.documentvalidation.domain.DocumentValidationState
import com.xm.app.documentvalidation.domain.DocumentValidationType
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadContract.ConfirmationMessageType
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadContract.Effect
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadContract.Event
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadContract.InfoBottomSheetType
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadContract.StateTransition
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadContract.ViewModel
import com.xm.webTrader.managers.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject

/**
 * schedulerProvider goes to BaseViewModel and is also used by submitDocuments to move the
 * confirmation call onto the io scheduler.
 */
@HiltViewModel
internal class DocumentsUploadViewModel @Inject constructor(
    val documentValidationManager: DocumentValidationManager,
    private val userManager: UserManager,
    private val schedulerProvider: SchedulerProvider,
) : BaseViewModel<Event, StateTransition, DocumentsUploadContract.State, Effect>(schedulerProvider),
    ViewModel {

    /**
     * Each select block maps one kind of event to transitions; the selector is built once and
     * handed out by createEventSelector.
     */
    private val eventSelector = BaseViewModel.EventSelector.create<Event, StateTransition> {
        select {
            // Each Boolean from formValid is passed straight through as the submit button's
            // enabled flag.
            EventProcessor.of(
                source.ofType(Event.Init::class.java).startWithItem(Event.Init)
                    .flatMap { documentValidationManager.formValid().map(FormValidTransitionMapper) }
            )
        }

        select {
            // Because of startWithItem, the pending-upload check starts once as soon as the stream
            // is subscribed, with no event sent. Each later EnableExitMessage event adds another
            // subscription through flatMap, and its values merge with those already running.
            EventProcessor.of(
                source.ofType(Event.EnableExitMessage::class.java).startWithItem(Event.EnableExitMessage)
                    .flatMap {
                        // The Boolean here is the pending-upload result, passed on unchanged as
                        // the exit-message enabled flag.
                        documentValidationManager.hasPendingUploadDocuments()
                            .map(EnableExitMessageMapper)
                    }
            )
        }

        select {
            // Goes through updatePoiSide, so the second side is hidden only after the manager has
            // accepted the one-sided type.
            EventProcessor.of(
                source.ofType(Event.SelectOneSidedPOI::class.java)
                    .flatMap { updatePoiSide(DocumentValidationType.OneSided) }
            )
        }

        select {
            EventProcessor.of(
                source.ofType(Event.SelectTwoSidedPOI::class.java)
                    .flatMap { updatePoiSide(DocumentValidationType.TwoSided) }
            )
        }

        select {
            // Reads the state machine's current state when the event arrives. The cast holds
            // because the machine declares only DocumentsUploadContract.State, and every
            // transition keeps that type.
            EventProcessor.of(
                source.ofType(Event.ShowInfo::class.java).map<StateTransition> { event ->
                    val state = stateMachine.state as DocumentsUploadContract.State
                    when (event) {
                        Event.ShowInfo.ProofOfIdentity -> StateTransition.ShowInfoBottomSheet(
                            infoBottomSheetType = when {
                                // After SelectTwoSidedPOI has set twoSidesEnabled to true, the
                                // identity info uses the two-sided sheet; otherwise it uses the
                                // plain one.
                                state.twoSidesEnabled -> InfoBottomSheetType.ProofOfIdentityTwoSidesEnabled
                                else -> InfoBottomSheetType.ProofOfIdentity
                            },
                        )
                        Event.ShowInfo.ProofOfResidence -> StateTransition.ShowInfoBottomSheet(
                            infoBottomSheetType = InfoBottomSheetType.ProofOfResidence,
                        )
                    }
                }
            )
        }

        select {
            // Reads the manager's state, not the screen state, once when Submit arrives.
            EventProcessor.of(
                source.ofType(Event.Submit::class.java)
                    .map { documentValidationManager.getState() }
                    .flatMap(StartSubmitMapper(this@DocumentsUploadViewModel))
            )
        }

        select {
            // ConfirmedSubmit skips the check in StartSubmitMapper and submits at once.
            EventProcessor.of(
                source.ofType(Event.ConfirmedSubmit::class.java).flatMap { submitDocuments() }
            )
        }
    }

    /**
     * The switches live in the state; everything else reaches the screen as an effect.
     */
    override val stateMachine = StateMachine.create<MVVM.State, MVVM.StateTransition, MVVM.Effect> {
        initialState(DocumentsUploadContract.State())
        state<DocumentsUploadContract.State> {
            // copy keeps the other fields, so toggling the second side leaves submitButtonEnabled
            // as it was.
            on<StateTransition.TogglePOISecondSide> { transitionTo(copy(twoSidesEnabled = it.enabled)) }
            on<StateTransition.EnableSubmitButton> { transitionTo(copy(submitButtonEnabled = it.enabled)) }
            on<StateTransition.ShowInfoBottomSheet> { dontTransition(Effect.ShowInfoBottomSheet(it.infoBottomSheetType)) }
            on<StateTransition.ResubmissionSuccess> { dontTransition(Effect.ShowDocumentResubmissionMessage) }
            on<StateTransition.SubmissionSuccess> { dontTransition(Effect.ShowPendingDocumentsMessage) }
            on<StateTransition.SubmissionFailed> { dontTransition(Effect.ShowError) }
            on<StateTransition.ShowConfirmationMessage> { dontTransition(Effect.ShowConfirmationMessage(it.messageType)) }
            on<StateTransition.ToggleLoader> { dontTransition(Effect.ToggleLoader(it.isLoading)) }
            on<StateTransition.EnableExitMessage> { dontTransition(Effect.EnableExitMessage(it.enabled)) }
            on<StateTransition.NavigateBack> { dontTransition(Effect.NavigateBack) }
        }
    }

    /**
     * Media held by the manager is deleted whenever the view model is cleared, whether or not a
     * submission took place.
     */
    override fun onCleared() {
        super.onCleared()
        documentValidationManager.deleteMedia()
    }

    override fun createEventSelector() = eventSelector

    /**
     * Stateless, so one shared instance is reused for every value.
     */
    private object FormValidTransitionMapper : Function<Boolean, StateTransition.EnableSubmitButton> {
        override fun apply(isValid: Boolean) = StateTransition.EnableSubmitButton(isValid)
    }

    private object EnableExitMessageMapper : Function<Boolean, StateTransition.EnableExitMessage> {
        override fun apply(isValid: Boolean) = StateTransition.EnableExitMessage(isValid)
    }

    // A one-sided proof of identity with an uploaded second side asks for confirmation before submitting.
    private class StartSubmitMapper(private val viewModel: DocumentsUploadViewModel) :
        Function<DocumentValidationState, Observable<StateTransition>> {

        /**
         * Example: OneSided with first side and second side Completed but residence not Completed
         * gives the ProofOfIdentity confirmation. With residence also Completed, it gives the
         * combined confirmation. With the first side not Completed, or with TwoSided, it submits
         * directly.
         */
        override fun apply(state: DocumentValidationState): Observable<StateTransition> {
            val isOnSided = state.documentValidationType is DocumentValidationType.OneSided

            return when {
                isOnSided && state.proofOfIdentitySecondSideState is DocumentUploadState.Completed -> {
                    // Only checked once the second side is known to be Completed; a missing first
                    // side falls through to a direct submit.
                    val isPOIPopulated = state.proofOfIdentityFirstSideState is DocumentUploadState.Completed
                    val isPORPopulated = state.proofOfResidenceState is DocumentUploadState.Completed

                    when {
                        isPOIPopulated && isPORPopulated -> Observable.just<StateTransition>(
                            StateTransition.ShowConfirmationMessage(
                                ConfirmationMessageType.ProofOfIdentityAndProofOfResidence.instance,
                            ),
                        )

                        isPOIPopulated -> Observable.just<StateTransition>(
                            StateTransition.ShowConfirmationMessage(
                                ConfirmationMessageType.ProofOfIdentity.instance,
                            ),
                        )

                        else -> viewModel.submitDocuments()
                    }
                }

                else -> viewModel.submitDocuments()
            }
        }
    }

    /**
     * The toggle is emitted only after setValidationType completes; if that call fails, its error
     * is passed on instead and the switch stays as it was.
     */
    private fun updatePoiSide(type: DocumentValidationType): Observable<StateTransition> {
        return documentValidationManager.setValidationType(type)
            .andThen(
                when (type) {
                    DocumentValidationType.OneSided -> Observable.just<StateTransition>(
                        StateTransition.TogglePOISecondSide(
                            enabled = false,
                        ),
                    )

                    DocumentValidationType.TwoSided -> Observable.just<StateTransition>(
                        StateTransition.TogglePOISecondSide(
                            enabled = true,
                        ),
                    )
                },
            )
    }

    /**
     * startWithItem emits the loader-on transition first, before the confirmation call is
     * subscribed. subscribeOn keeps that call off the thread that delivered the event.
     */
    private fun submitDocuments(): Observable<StateTransition> {
        return documentValidationManager.confirmDocumentSubmission()
            .flatMapObservable(SubmitDocumentsMapper)
            .startWithItem(StateTransition.ToggleLoader(isLoading = true))
            .subscribeOn(schedulerProvider.io())
    }

    private object SubmitDocumentsMapper : Function<ConfirmDocumentUploadState, Observable<StateTransition>> {
        override fun apply(state: ConfirmDocumentUploadState): Observable<StateTransition> {
            // On Success it emits three transitions in order: loader off, the resubmission or
            // first-submission message, then NavigateBack. On Failure it emits loader off and the
            // error, and the screen stays open.
            return when (state) {
                is ConfirmDocumentUploadState.Success -> Observable.fromArray<StateTransition>(
                    StateTransition.ToggleLoader(false),
                    when {
                        // alreadySubmitted picks the resubmission message over the
                        // pending-documents message.
                        state.alreadySubmitted -> StateTransition.ResubmissionSuccess
                        else -> StateTransition.SubmissionSuccess
                    },
                    StateTransition.NavigateBack,
                )

                ConfirmDocumentUploadState.Failure -> Observable.fromArray<StateTransition>(
                    StateTransition.ToggleLoader(false),
                    StateTransition.SubmissionFailed,
                )
            }
        }
    }
}
