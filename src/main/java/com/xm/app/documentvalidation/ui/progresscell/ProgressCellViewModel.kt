package com.xm.app.documentvalidation.ui.progresscell

import com.xm.webapp.R
import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.util.FileResult
import com.trading.core.util.Logger
import com.xm.app.documentvalidation.domain.DocumentUploadState
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import com.xm.app.documentvalidation.domain.model.MediaType
import io.reactivex.rxjava3.core.Observable
import java.text.SimpleDateFormat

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

    override val eventSelector = BaseViewModel.EventSelector.create {
        // An empty file result emits no transition, so the cell stays as it is. An error result
        // fails with "-" in place of a file name.
        of<ProgressCellContract.Event.Upload> { process(uploadTransitions(it)) }
        // Cancelling only asks the manager to validate this media type. Any transitions come from
        // what that call emits, not from a Cancel transition built here.
        of<ProgressCellContract.Event.Cancel> {
            process(
                documentValidationManager.validateDocument(mediaType)
                    .toObservable<ProgressCellContract.StateTransition>()
            )
        }
        // What Delete does depends on the state. Ready and Uploaded ask for confirmation through a
        // dialog, Failed clears at once, and Empty and Uploading ignore it.
        of<ProgressCellContract.Event.Delete> {
            process(Observable.just(ProgressCellContract.StateTransition.Delete))
        }
        // Canceled is emitted only after deleteDocument completes. If the deletion fails, the
        // error ends this stream and the cell keeps its current state.
        of<ProgressCellContract.Event.DeleteConfirmation> {
            process(
                documentValidationManager.deleteDocument(mediaType)
                    .andThen(Observable.just(ProgressCellContract.StateTransition.Canceled))
            )
        }
        of<ProgressCellContract.Event.Show> {
            process(Observable.just(ProgressCellContract.StateTransition.Show))
        }
    }
    override val stateMachine: StateMachine<
        ProgressCellContract.State,
        ProgressCellContract.StateTransition,
        ProgressCellContract.Effect,
    > = StateMachine.create {
        // The caller supplies the starting state, so a cell can begin in any state, not only
        // Empty.
        initialState(initialState)

        state<ProgressCellContract.State.Empty> {
            on<ProgressCellContract.StateTransition.Show> {
                transitionTo(ProgressCellContract.State.Ready)
            }
            on<ProgressCellContract.StateTransition.Loading> {
                transitionTo(ProgressCellContract.State.Uploading(it.progress))
            }
            on<ProgressCellContract.StateTransition.Failed> {
                transitionTo(ProgressCellContract.State.Failed(it.error))
            }
            on<ProgressCellContract.StateTransition.Uploaded> {
                // The size is read from the file when the transition is handled.
                // java.io.File.length() gives 0 for a missing file.
                transitionTo(
                    ProgressCellContract.State.Uploaded(
                        fileSize = it.selectedFile.file.length(),
                        timestamp = dateTimeFormat.format(it.timestamp),
                        fileType = it.selectedFile.fileType,
                    )
                )
            }
        }

        state<ProgressCellContract.State.Ready> {
            on<ProgressCellContract.StateTransition.Delete> {
                // The state stays as it is. Deletion begins only when DeleteConfirmation follows
                // the dialog.
                dontTransition(ProgressCellContract.Effect.ShowDialog)
            }
            on<ProgressCellContract.StateTransition.Canceled> {
                transitionTo(ProgressCellContract.State.Empty)
            }
            on<ProgressCellContract.StateTransition.Cancel> {
                // In Ready, Cancel is accepted but changes nothing.
                dontTransition()
            }
            on<ProgressCellContract.StateTransition.Loading> {
                transitionTo(ProgressCellContract.State.Uploading(it.progress))
            }
            on<ProgressCellContract.StateTransition.Failed> {
                transitionTo(ProgressCellContract.State.Failed(it.error))
            }
            on<ProgressCellContract.StateTransition.Uploaded> {
                transitionTo(
                    ProgressCellContract.State.Uploaded(
                        fileSize = it.selectedFile.file.length(),
                        timestamp = dateTimeFormat.format(it.timestamp),
                        fileType = it.selectedFile.fileType,
                    )
                )
            }
        }

        // Events with no handler here, such as Show or Delete, leave the machine in its current
        // state.
        state<ProgressCellContract.State.Uploading> {
            on<ProgressCellContract.StateTransition.Cancel> {
                transitionTo(ProgressCellContract.State.Empty)
            }
            on<ProgressCellContract.StateTransition.Canceled> {
                transitionTo(ProgressCellContract.State.Empty)
            }
            on<ProgressCellContract.StateTransition.Failed> {
                transitionTo(ProgressCellContract.State.Failed(it.error))
            }
            on<ProgressCellContract.StateTransition.Loading> {
                // Each progress report replaces the Uploading state with the new progress value.
                transitionTo(ProgressCellContract.State.Uploading(it.progress))
            }
            on<ProgressCellContract.StateTransition.Uploaded> {
                transitionTo(
                    ProgressCellContract.State.Uploaded(
                        fileSize = it.selectedFile.file.length(),
                        timestamp = dateTimeFormat.format(it.timestamp),
                        fileType = it.selectedFile.fileType,
                    )
                )
            }
        }

        // Uploaded leaves only through Canceled, which follows a confirmed delete or a manager
        // cancel. Further progress or results are ignored.
        state<ProgressCellContract.State.Uploaded> {
            on<ProgressCellContract.StateTransition.Canceled> {
                transitionTo(ProgressCellContract.State.Empty)
            }
            on<ProgressCellContract.StateTransition.Delete> {
                dontTransition(ProgressCellContract.Effect.ShowDialog)
            }
        }

        // Loading has no handler here, so progress reports are dropped until Cancel or Delete
        // returns the cell to Empty.
        state<ProgressCellContract.State.Failed> {
            on<ProgressCellContract.StateTransition.Cancel> {
                transitionTo(ProgressCellContract.State.Empty)
            }
            on<ProgressCellContract.StateTransition.Delete> {
                transitionTo(ProgressCellContract.State.Empty)
            }
            on<ProgressCellContract.StateTransition.Uploaded> {
                transitionTo(
                    ProgressCellContract.State.Uploaded(
                        fileSize = it.selectedFile.file.length(),
                        timestamp = dateTimeFormat.format(it.timestamp),
                        fileType = it.selectedFile.fileType,
                    )
                )
            }
        }
    }

    /**
     * Maps the selected file of an upload event into a stream of state transitions.
     */
    private fun uploadTransitions(
        uploadEvent: ProgressCellContract.Event.Upload,
    ): Observable<ProgressCellContract.StateTransition> =
        when (val fileResult = uploadEvent.result) {
            is FileResult.Success -> documentValidationManager.onFileSelected(
                mediaType,
                fileResult
            ).map { uploadState ->
                when (uploadState) {
                    is DocumentUploadState.OnProgress ->
                        ProgressCellContract.StateTransition.Loading(uploadState.progress)
                    is DocumentUploadState.Completed ->
                        ProgressCellContract.StateTransition.Uploaded(
                            uploadState.selectedFile,
                            uploadState.timestamp,
                        )
                    // A cancel reported by the manager returns Ready, Uploading and Uploaded to
                    // Empty.
                    DocumentUploadState.Canceled ->
                        ProgressCellContract.StateTransition.Canceled
                    // The cast holds because this mapping runs only in the FileResult.Success
                    // branch. The selected file's name fills the message template.
                    DocumentUploadState.Failed.SizeExceeded ->
                        ProgressCellContract.StateTransition.Failed(
                            BindableText.ofResource(
                                R.string.dv_max_size_exceeded_error_template,
                                (uploadEvent.result as FileResult.Success).selectedFile.file.name,
                            )
                        )
                    DocumentUploadState.Failed.InvalidType ->
                        ProgressCellContract.StateTransition.Failed(
                            BindableText.ofResource(
                                R.string.dv_invalid_file_error_template,
                                (uploadEvent.result as FileResult.Success).selectedFile.file.name,
                            )
                        )
                    is DocumentUploadState.Failed.Unknown ->
                        ProgressCellContract.StateTransition.Failed(
                            BindableText.ofResource(
                                R.string.dv_invalid_file_error_msg,
                                (uploadEvent.result as FileResult.Success).selectedFile.file.name,
                            )
                        )
                }
            }
            is FileResult.Empty -> Observable.empty()
            is FileResult.Error -> Observable.just(
                ProgressCellContract.StateTransition.Failed(
                    BindableText.ofResource(
                        R.string.dv_invalid_file_error_msg,
                        "-",
                    )
                )
            )
        }

    /**
     * Carries the dependencies shared by every cell. The initial state and media type are not
     * among them.
     */
    class FactoryBuilder(
        private val documentValidationManager: DocumentValidationManager,
        private val dateTimeFormat: SimpleDateFormat,
        private val schedulerProvider: SchedulerProvider,
        private val logger: Logger
    )
}
