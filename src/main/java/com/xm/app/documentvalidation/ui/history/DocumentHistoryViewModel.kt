package com.xm.app.documentvalidation.ui.history

import android.content.Context

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.xm.app.R
import com.xm.app.documentvalidation.data.entity.SubmittedDocument
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import com.xm.app.documentvalidation.ui.history.DocumentHistoryContract.Effect
import com.xm.app.documentvalidation.ui.history.DocumentHistoryContract.Event
import com.xm.app.documentvalidation.ui.history.DocumentHistoryContract.State
import com.xm.app.documentvalidation.ui.history.DocumentHistoryContract.StateTransition

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds the submitted-documents list and drives the screen through Empty, Loading, NonEmpty and
 * Error via the state machine below.
 */
@HiltViewModel
class DocumentHistoryViewModel @Inject constructor(
    private val context: Context,
    private val documentValidationManager: DocumentValidationManager,
    private val formatterProvider: Provider<SimpleDateFormat>,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(schedulerProvider), DocumentHistoryContract.ViewModel {

    /**
     * StartLoading emits LoadDocuments first, so the machine is in Loading before the result
     * arrives. Any error from the single becomes Failed, which moves it to Error.
     */
    private val eventSelector = BaseViewModel.EventSelector.create {
        of<Event.StartLoading>(Event.StartLoading) {
            // One formatter is fetched per load and shared by every row of that load.
            val dateFormat = formatterProvider.get()

            documentValidationManager.observeValidationSingle()
                .map { documents ->
                    when (documents.isEmpty()) {
                        // An empty list moves Loading back to Empty, the same state as before the
                        // first load.
                        true -> StateTransition.EmptyDocuments
                        else -> documents
                            .map {
                                val title = when (it.type) {
                                    SubmittedDocument.Type.IDENTITY -> context.getString(R.string.document_history_identity_type_text)
                                    SubmittedDocument.Type.RESIDENCY -> context.getString(R.string.document_history_residency_type_text)
                                }
                                // The timestamp is in seconds and Date takes milliseconds, so
                                // 1700000000 becomes 1700000000000. The file name is upper-cased
                                // with the default locale.
                                val subtitle =
                                    "${dateFormat.format(Date(it.timestamp * 1000))}  |  ${it.fileName.uppercase(Locale.getDefault())}"
                                val state = when (it.status) {
                                    SubmittedDocument.Status.RECEIVED -> DocumentHistoryView.State.Received(
                                        title,
                                        subtitle,
                                        DocumentHistoryView.Status.Received
                                    )

                                    SubmittedDocument.Status.VALIDATED -> DocumentHistoryView.State.Validated(
                                        title,
                                        subtitle,
                                        DocumentHistoryView.Status.Validated
                                    )

                                    SubmittedDocument.Status.REJECTED -> DocumentHistoryView.State.Rejected(
                                        title,
                                        subtitle,
                                        DocumentHistoryView.Status.Rejected
                                    )

                                    SubmittedDocument.Status.CLARIFY -> DocumentHistoryView.State.Clarify(
                                        title,
                                        subtitle,
                                        DocumentHistoryView.Status.Clarify
                                    )
                                }
                                // Only title, subtitle and status reach the binding model. The
                                // state subtype adds nothing beyond them.
                                DocumentHistoryView.BindingModel().apply {
                                    this.title.set(state.title)
                                    this.subtitle.set(state.subtitle)
                                    this.status.set(state.status)
                                    // Exhaustive check over the supported state types
                                    when (state) {
                                        is DocumentHistoryView.State.Received,
                                        is DocumentHistoryView.State.Clarify,
                                        is DocumentHistoryView.State.Validated,
                                        is DocumentHistoryView.State.Rejected -> Unit
                                    }
                                }
                            }
                            .run { StateTransition.NonEmptyDocuments(this) }
                    } as StateTransition
                }
                .onErrorReturn { StateTransition.Failed }
                .toObservable()
                .startWithItem(StateTransition.LoadDocuments)
                .let { transitions(it) }
        }
    }

    override fun createEventSelector() = eventSelector

    /**
     * Only the listed transitions are accepted. LoadDocuments is ignored while already Loading, so
     * a repeated StartLoading cannot restart a load in progress.
     */
    private val documentStateMachine = StateMachine.create<State, StateTransition, Effect> {
        initialState(State.Empty)

        state<State.Empty> {
            on<StateTransition.LoadDocuments> {
                transitionTo(State.Loading)
            }
        }

        state<State.Loading> {
            on<StateTransition.EmptyDocuments> {
                transitionTo(State.Empty)
            }
            on<StateTransition.NonEmptyDocuments> {
                transitionTo(State.NonEmpty(it.documentModels))
            }
            on<StateTransition.Failed> {
                transitionTo(State.Error)
            }
        }

        state<State.NonEmpty> {
            on<StateTransition.LoadDocuments> {
                transitionTo(State.Loading)
            }
        }

        state<State.Error> {
            on<StateTransition.LoadDocuments> {
                transitionTo(State.Loading)
            }
        }
    }

    override fun stateMachine() = documentStateMachine
}
