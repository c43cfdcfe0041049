package com.xm.app.documentvalidation.ui.documentsupload

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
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

@HiltViewModel
internal class DocumentsUploadViewModel @Inject constructor(
    val documentValidationManager: DocumentValidationManager,
    private val userManager: UserManager,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel<Event, StateTransition, DocumentsUploadContract.State, Effect>(schedulerProvider),
    ViewModel {

    private val eventSelector = BaseViewModel.EventSelector.create {
        of(Event.Init) {
            // Each Boolean from observeErrors is passed straight through as the submit button's
            // enabled flag.
            process(documentValidationManager.observeErrors().map(FormValidTransitionMapper))
        }

        of(Event.EnableExitMessage) {
            process(
                documentValidationManager.observeStateChanges()
                    .map(EnableExitMessageMapper),
            )
        }

        of<Event.SelectOneSidedPOI> {
            process(updatePoiSide(DocumentValidationType.OneSided))
        }

        of<Event.SelectTwoSidedPOI> {
            process(updatePoiSide(DocumentValidationType.TwoSided))
        }

        of<Event.ShowInfo> { event ->
            val state = stateMachine.state

            process(
                Observable.just(
                    when (event) {
                        Event.ShowInfo.ProofOfIdentity -> StateTransition.ShowInfoBottomSheet(
                            type = when {
                                state.twoSidesEnabled -> InfoBottomSheetType.ProofOfIdentityTwoSidesEnabled
                                else -> InfoBottomSheetType.ProofOfIdentity
                            },
                        )
                        Event.ShowInfo.ProofOfResidence -> StateTransition.ShowInfoBottomSheet(
                            type = InfoBottomSheetType.ProofOfResidence,
                        )
                    },
                ),
            )
        }

        of<Event.Submit> {
            // Reads the manager's state, not the screen state, once when Submit arrives;
            // Observable.just holds that snapshot, so later changes before subscription are not
            // seen.
            val state = documentValidationManager.state

            process(
                Observable.just(state)
                    .flatMap(StartSubmitMapper(this@DocumentsUploadViewModel)),
            )
        }

        of<Event.ConfirmedSubmit> {
            process(submitDocuments())
        }
    }

    private val stateMachine = StateMachine.create<DocumentsUploadContract.State, StateTransition, Effect> {
        initialState(DocumentsUploadContract.State())
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the manager's upload state when this view model is cleared.
        documentValidationManager.reset()
    }

    override fun stateMachine() = stateMachine
    override fun createEventSelector() = eventSelector

    private object FormValidTransitionMapper : Function<Boolean, StateTransition.EnableSubmitButton> {
        override fun apply(isValid: Boolean) = StateTransition.EnableSubmitButton(isValid)
    }

    private object EnableExitMessageMapper : Function<Boolean, StateTransition.EnableExitMessage> {
        override fun apply(isValid: Boolean) = StateTransition.EnableExitMessage(isValid)
    }

    // A one-sided proof of identity with an uploaded second side asks for confirmation before submitting.
    private class StartSubmitMapper(private val viewModel: DocumentsUploadViewModel) :
        Function<DocumentValidationState, Observable<StateTransition>> {

        override fun apply(state: DocumentValidationState): Observable<StateTransition> {
            val isOnSided = state.documentValidationType is DocumentValidationType.OneSided

            return when {
                // Confirmation is asked only when the type is one-sided and a second side was
                // uploaded anyway. In every other case the form is submitted directly.
                isOnSided && state.proofOfIdentitySecondSideState is DocumentUploadState.Completed -> {
                    val isPOIPopulated = state.proofOfIdentityFirstSideState is DocumentUploadState.Completed
                    val isPORPopulated = state.proofOfResidenceState is DocumentUploadState.Completed

                    // The message depends on what is completed: first side and residence give the
                    // combined message, and first side alone gives the identity message. Without a
                    // completed first side, it submits with no confirmation.
                    when {
                        isPOIPopulated && isPORPopulated -> Observable.just(
                            StateTransition.ShowConfirmationMessage(
                                ConfirmationMessageType.ProofOfIdentityAndProofOfResidence,
                            ),
                        )

                        isPOIPopulated -> Observable.just(
                            StateTransition.ShowConfirmationMessage(
                                ConfirmationMessageType.ProofOfIdentity,
                            ),
                        )

                        else -> viewModel.submitDocuments()
                    }
                }

                else -> viewModel.submitDocuments()
            }
        }
    }

    private fun updatePoiSide(type: DocumentValidationType): Observable<StateTransition> {
        // The toggle is emitted only after the manager has stored the type. If setValidationType
        // fails, no toggle is emitted.
        return documentValidationManager.setValidationType(type)
            .andThen(
                when (type) {
                    DocumentValidationType.OneSided -> Observable.just(
                        StateTransition.TogglePOISecondSide(
                            isEnabled = false,
                        ),
                    )

                    DocumentValidationType.TwoSided -> Observable.just(
                        StateTransition.TogglePOISecondSide(
                            isEnabled = true,
                        ),
                    )
                },
            )
    }

    private fun submitDocuments(): Observable<StateTransition> {
        // The loader transition comes first because startWithItem emits it before the submission
        // is subscribed. All work, including that subscription, runs on the io scheduler.
        return documentValidationManager.observeFormSubmission()
            .flatMapObservable(SubmitDocumentsMapper)
            .startWithItem(StateTransition.ToggleLoader(isEnabled = true))
            .subscribeOn(schedulerProvider.io)
    }

    private object SubmitDocumentsMapper : Function<ConfirmDocumentUploadState, Observable<StateTransition>> {
        override fun apply(state: ConfirmDocumentUploadState): Observable<StateTransition> {
            return when (state) {
                is ConfirmDocumentUploadState.Success -> Observable.fromArray(
                    StateTransition.ToggleLoader(false),
                    when {
                        // alreadySubmitted selects the resubmission message in place of the
                        // first-submission one.
                        state.alreadySubmitted -> StateTransition.ResubmissionSuccess
                        else -> StateTransition.SubmissionSuccess
                    },
                    StateTransition.NavigateBack,
                )

                // On failure only the loader is hidden and the failure is shown. There is no
                // navigation, so the user stays on the form.
                ConfirmDocumentUploadState.Failure -> Observable.fromArray(
                    StateTransition.ToggleLoader(false),
                    StateTransition.SubmissionFailed,
                )
            }
        }
    }
}
