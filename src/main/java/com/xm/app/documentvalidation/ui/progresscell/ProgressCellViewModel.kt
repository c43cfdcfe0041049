/*
 * Drives one upload cell for a single media type. The event selector turns view events into state
 * transitions, and the state machine folds them into the Empty, Uploading, Uploaded and Failed
 * states, emitting effects for preview and delete confirmation. Upload events start the manager's
 * upload and map each DocumentUploadState it emits to a Loading, Uploaded, Canceled or Failed
 * transition. From Uploaded, Delete only asks for confirmation, and DeleteConfirmation deletes the
 * document before emitting Canceled. The factory builder seeds the first state from what the
 * manager holds for the media type.
 */
package com.xm.app.documentvalidation.ui.progresscell

import com.xm.webapp.R
import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.BaseViewModel.EventProcessor
import com.trading.core.ui.mvvm.MVVM
import com.trading.core.util.FileResult
import com.trading.core.util.Logger
import com.xm.app.documentvalidation.domain.DocumentUploadState
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import com.xm.app.documentvalidation.domain.model.MediaType
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.text.SimpleDateFormat
import javax.inject.Inject
import com.xm.app.documentvalidation.DateTimeFormat

/**
 * A [ViewModel] that holds presentation logic for the [ProgressCell].
 */
internal class ProgressCellViewModel(
    initialState: ProgressCellContract.State,
    private val mediaType: MediaType,
    private val documentValidationManager: DocumentValidationManager,
    private val dateTimeFormat: SimpleDateFormat,
    schedulerProvider: SchedulerProvider,
    logger: Logger,
) : BaseViewModel<
    ProgressCellContract.Event,
    ProgressCellContract.StateTransition,
    ProgressCellContract.State,
    ProgressCellContract.Effect,
>(schedulerProvider), ProgressCellContract.ViewModel {

    /**
     * Each select block filters one event type out of the event stream and turns it into
     * transitions; the processors are built once here and handed out by createEventSelector.
     */
    private val eventSelector = BaseViewModel.EventSelector.create<
        ProgressCellContract.Event,
        ProgressCellContract.StateTransition,
    > {
        select {
            // flatMap merges the transitions of every Upload event, so a second upload does not
            // end the first one's stream; an empty file result yields no transition and a file
            // error yields Failed with "-" as the file name.
            EventProcessor.of(
                source.ofType(ProgressCellContract.Event.Upload::class.java).flatMap { uploadTransitions(it) }
            )
        }
        // Cancelling only asks the manager to cancel this media type's upload. Any transitions
        // come from what that call emits, not from a Cancel transition built here.
        select {
            EventProcessor.of(
                source.ofType(ProgressCellContract.Event.Cancel::class.java).flatMap {
                    documentValidationManager.cancelUpload(mediaType)
                        .toObservable<ProgressCellContract.StateTransition>()
                }
            )
        }
        select {
            // Delete makes no manager call; the current state's handler decides whether it asks
            // for confirmation or clears the cell.
            EventProcessor.of(
                source.ofType(ProgressCellContract.Event.Delete::class.java)
                    .map<ProgressCellContract.StateTransition> { ProgressCellContract.StateTransition.Delete }
            )
        }
        select {
            EventProcessor.of(
                source.ofType(ProgressCellContract.Event.DeleteConfirmation::class.java).flatMap {
                    // Canceled is emitted only after the delete completes; if the delete errors,
                    // andThen never subscribes to it, so no Canceled follows.
                    documentValidationManager.deleteDocument(mediaType)
                        .andThen(Observable.just<ProgressCellContract.StateTransition>(ProgressCellContract.StateTransition.Canceled))
                }
            )
        }
        select {
            // Show is handled per state: Empty ignores it, Uploaded opens a preview, and Uploading
            // and Failed have no handler for it.
            EventProcessor.of(
                source.ofType(ProgressCellContract.Event.Show::class.java)
                    .map<ProgressCellContract.StateTransition> { ProgressCellContract.StateTransition.Show }
            )
        }
    }

    /**
     * Returns the same selector instance on every call rather than building a new one.
     */
    override fun createEventSelector() = eventSelector

    /**
     * A transition with no handler in the current state is reported as invalid by Tinder's
     * StateMachine, and the state is kept.
     */
    override val stateMachine: StateMachine<MVVM.State, MVVM.StateTransition, MVVM.Effect> = StateMachine.create {
        // The starting state comes from initialStateFor, so a new view model may begin as
        // Uploading or Uploaded instead of Empty.
        initialState(initialState)

        // Empty is also the cell that is shown and waits for a file (Show changes nothing here).
        state<ProgressCellContract.State.Empty> {
            on<ProgressCellContract.StateTransition.Show> {
                dontTransition()
            }
            on<ProgressCellContract.StateTransition.Loading> {
                // The first progress report moves the cell to Uploading with that progress value.
                transitionTo(ProgressCellContract.State.Uploading(it.progress))
            }
            on<ProgressCellContract.StateTransition.Failed> {
                transitionTo(ProgressCellContract.State.Failed(it.message))
            }
            on<ProgressCellContract.StateTransition.Uploaded> {
                // uploadedState shows the size in whole KB by integer division, for example
                // 1,536,000 bytes / 1024 = 1500 KB, while a 1,000-byte file shows 0 KB.
                transitionTo(uploadedState(it))
            }
        }

        // Uploading has no Show or Delete handler, so the cell leaves this state only on Canceled,
        // Failed or Uploaded.
        state<ProgressCellContract.State.Uploading> {
            on<ProgressCellContract.StateTransition.Canceled> {
                transitionTo(ProgressCellContract.State.Empty)
            }
            on<ProgressCellContract.StateTransition.Failed> {
                transitionTo(ProgressCellContract.State.Failed(it.message))
            }
            on<ProgressCellContract.StateTransition.Loading> {
                // Each later progress report replaces the state with a new Uploading that holds
                // the newest value.
                transitionTo(ProgressCellContract.State.Uploading(it.progress))
            }
            on<ProgressCellContract.StateTransition.Uploaded> {
                transitionTo(uploadedState(it))
            }
        }

        // Uploaded has no Loading, Failed or Uploaded handler, so transitions from an upload
        // started in this state are not applied.
        state<ProgressCellContract.State.Uploaded> {
            on<ProgressCellContract.StateTransition.Show> {
                // selectedFile is read from the current Uploaded state, which is the receiver
                // here, so the preview opens the file already shown and the state stays the same.
                dontTransition(ProgressCellContract.Effect.OpenPreview(selectedFile))
            }
            on<ProgressCellContract.StateTransition.Canceled> {
                transitionTo(ProgressCellContract.State.Empty)
            }
            on<ProgressCellContract.StateTransition.Delete> {
                // No document is removed here. Only a later DeleteConfirmation event deletes it,
                // and its Canceled transition then empties the cell.
                dontTransition(
                    ProgressCellContract.Effect.DeleteConfirmation(
                        BindableText.ofResource(R.string.dv_delete_document_confirmation)
                    )
                )
            }
        }

        // Loading has no handler here, so progress reports are dropped until Delete returns the
        // cell to Empty.
        state<ProgressCellContract.State.Failed> {
            // Canceled arrives both when an upload is canceled and when a confirmed delete
            // finishes.
            on<ProgressCellContract.StateTransition.Canceled> {
                transitionTo(ProgressCellContract.State.Empty)
            }
            on<ProgressCellContract.StateTransition.Delete> {
                // Unlike Uploaded, Delete here clears the failed cell at once, with no
                // confirmation and no manager call.
                transitionTo(ProgressCellContract.State.Empty)
            }
            on<ProgressCellContract.StateTransition.Uploaded> {
                // An upload that completes after a failure replaces the failure with the Uploaded
                // state.
                transitionTo(uploadedState(it))
            }
        }
    }

    /**
     * The uploaded file with its upload time; the cell's message shows the time and the file's
     * size (java.io.File.length() gives 0 for a missing file).
     */
    private fun uploadedState(transition: ProgressCellContract.StateTransition.Uploaded) =
        ProgressCellContract.State.Uploaded(
            selectedFile = transition.selectedFile,
            timestamp = transition.timestamp,
            message = BindableText.ofString(
                "%s  |  %s KB",
                dateTimeFormat.format(transition.timestamp),
                transition.selectedFile.file.length() / 1024,
            ),
        )

    /**
     * Maps the selected file of an upload event into a stream of state transitions.
     */
    private fun uploadTransitions(
        uploadEvent: ProgressCellContract.Event.Upload,
    ): Observable<ProgressCellContract.StateTransition> =
        when (val fileResult = uploadEvent.result) {
            is FileResult.Success -> documentValidationManager.uploadMedia(
                mediaType,
                fileResult
            ).map<ProgressCellContract.StateTransition> { uploadState ->
                when (uploadState) {
                    is DocumentUploadState.OnProgress ->
                        ProgressCellContract.StateTransition.Loading(uploadState.progress)
                    is DocumentUploadState.Completed ->
                        ProgressCellContract.StateTransition.Uploaded(
                            uploadState.selectedFile,
                            uploadState.timestamp,
                        )
                    // Both a canceled upload and NotUploaded map to Canceled, which returns the
                    // cell to Empty from Uploading, Uploaded or Failed; Empty has no handler for
                    // it.
                    DocumentUploadState.Canceled,
                    DocumentUploadState.NotUploaded ->
                        ProgressCellContract.StateTransition.Canceled
                    // Each failure message is filled with the selected file's name from the
                    // Success result this event carried.
                    DocumentUploadState.Failed.SizeExceeded ->
                        ProgressCellContract.StateTransition.Failed(
                            BindableText.ofResource(
                                R.string.dv_max_size_exceeded_error_template,
                                uploadEvent.result.selectedFile.file.name,
                            )
                        )
                    // Invalid type has its own template, while Unknown falls back to the generic
                    // invalid-file message with the same file name.
                    DocumentUploadState.Failed.InvalidType ->
                        ProgressCellContract.StateTransition.Failed(
                            BindableText.ofResource(
                                R.string.dv_invalid_file_error_template,
                                uploadEvent.result.selectedFile.file.name,
                            )
                        )
                    is DocumentUploadState.Failed.Unknown ->
                        ProgressCellContract.StateTransition.Failed(
                            BindableText.ofResource(
                                R.string.dv_invalid_file_error_msg,
                                uploadEvent.result.selectedFile.file.name,
                            )
                        )
                }
            }
            is FileResult.Empty -> Observable.empty()
            is FileResult.Error -> Observable.just<ProgressCellContract.StateTransition>(
                ProgressCellContract.StateTransition.Failed(
                    BindableText.ofResource(
                        R.string.dv_invalid_file_error_msg,
                        "-",
                    )
                )
            )
        }

    /**
     * Holds the shared injected dependencies; create returns a factory bound to one media type.
     */
    class FactoryBuilder @Inject constructor(
        private val documentValidationManager: DocumentValidationManager,
        @DateTimeFormat private val dateTimeFormat: SimpleDateFormat,
        private val schedulerProvider: SchedulerProvider,
        private val logger: Logger
    ) {
        /**
         * Builds the cell's view model; the cell starts from what the manager holds for its media
         * type (an upload in progress or done survives the screen being rebuilt).
         */
        fun create(mediaType: MediaType): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and builds a
            // ProgressCellViewModel for whatever class is asked for.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ProgressCellViewModel(
                    initialStateFor(mediaType),
                    mediaType,
                    documentValidationManager,
                    dateTimeFormat,
                    schedulerProvider,
                    logger,
                ) as T
        }

        /**
         * Runs inside the factory's create, so the manager's state is read when the view model is
         * built, not when the factory is made.
         */
        private fun initialStateFor(mediaType: MediaType): ProgressCellContract.State {
            val state = documentValidationManager.getState()
            // This when has no else branch, so a MediaType constant without a slot here stops the
            // expression from compiling.
            val slot = when (mediaType) {
                MediaType.PROOF_OF_IDENTITY_FIRST_SIDE -> state.proofOfIdentityFirstSideState
                MediaType.PROOF_OF_IDENTITY_SECOND_SIDE -> state.proofOfIdentitySecondSideState
                MediaType.PROOF_OF_RESIDENCE -> state.proofOfResidenceState
            }
            // Only progress and completion are restored, with the same KB message that
            // uploadedState builds. Any other slot state, such as Failed or Canceled, starts the
            // cell as Empty, so a failure message does not carry over.
            return when (slot) {
                is DocumentUploadState.OnProgress -> ProgressCellContract.State.Uploading(slot.progress)
                is DocumentUploadState.Completed -> ProgressCellContract.State.Uploaded(
                    selectedFile = slot.selectedFile,
                    timestamp = slot.timestamp,
                    message = BindableText.ofString(
                        "%s  |  %s KB",
                        dateTimeFormat.format(slot.timestamp),
                        slot.selectedFile.file.length() / 1024,
                    ),
                )
                else -> ProgressCellContract.State.Empty
            }
        }
    }
}
