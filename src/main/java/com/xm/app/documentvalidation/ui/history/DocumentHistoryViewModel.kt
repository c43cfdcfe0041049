/*
 * Turns StartLoading events into a one-shot fetch of the user's submitted documents. Each document
 * becomes a binding model with a localized title, a date-and-extension subtitle and a status, and
 * the outcome goes to the state machine as a StateTransition. Each load emits LoadDocuments first,
 * then exactly one of EmptyDocuments, NonEmptyDocuments or LoadingFailed. The machine accepts
 * results only while in Loading, so that leading LoadDocuments is what lets a result land. The
 * application context supplies every string shown, including the error texts.
 */
package com.xm.app.documentvalidation.ui.history

import android.content.Context

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.MVVM
import com.xm.app.R
import com.xm.app.documentvalidation.data.entity.SubmittedDocument
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import com.xm.app.documentvalidation.ui.history.DocumentHistoryContract.Event
import com.xm.app.documentvalidation.ui.history.DocumentHistoryContract.State
import com.xm.app.documentvalidation.ui.history.DocumentHistoryContract.StateTransition

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider
import com.xm.app.documentvalidation.DateTimeFormat

/**
 * Builds the submitted-documents list and drives the screen through NoDocuments, Loading, Documents
 * and Error via the state machine below.
 */
@HiltViewModel
internal class DocumentHistoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val documentValidationManager: DocumentValidationManager,
    @DateTimeFormat private val formatterProvider: Provider<SimpleDateFormat>,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel<Event, StateTransition, State, Nothing>(schedulerProvider), DocumentHistoryContract.ViewModel {

    /**
     * StartLoading emits LoadDocuments first, so the machine is in Loading before the result
     * arrives. Any error from the single becomes LoadingFailed, which moves it to Error.
     */
    private val eventSelector = BaseViewModel.EventSelector.create<Event, StateTransition> {
        select {
          // startWithItem runs the first load as soon as the selector is subscribed, with no event
          // from the view. Each later StartLoading starts another load, and flatMap keeps any
          // earlier load running alongside it.
          BaseViewModel.EventProcessor.of(source.ofType(Event.StartLoading::class.java).startWithItem(Event.StartLoading).flatMap {
            // One formatter is taken from the provider per load and shared by every document in
            // that result.
            val dateFormat = formatterProvider.get()

            documentValidationManager.observeValidationSingle()
                .map { documents ->
                    when (documents.isEmpty()) {
                        // An empty list moves Loading back to NoDocuments, the same state as before the
                        // first load.
                        true -> StateTransition.EmptyDocuments
                        else -> documents
                            .map {
                                // The when has no else branch, so a new SubmittedDocument.Type
                                // needs its own title string here before this compiles.
                                val title = when (it.type) {
                                    SubmittedDocument.Type.IDENTITY -> context.getString(R.string.document_history_identity_type_text)
                                    SubmittedDocument.Type.RESIDENCY -> context.getString(R.string.document_history_residency_type_text)
                                }
                                // timestamp is treated as seconds and multiplied by 1000 for
                                // Date's milliseconds, so 1700000000 becomes 1700000000000. An
                                // extension of pdf gives a subtitle like "<date>  |  PDF",
                                // uppercased with the device's default locale.
                                val subtitle =
                                    "${dateFormat.format(Date(it.timestamp * 1000))}  |  ${it.extension.uppercase(Locale.getDefault())}"
                                // Each of the four statuses picks its own view state class with
                                // the same title and subtitle, and that state supplies the status
                                // copied into the binding model below.
                                val state = when (it.status) {
                                    SubmittedDocument.Status.RECEIVED -> DocumentHistoryView.State.ReceivedState(
                                        title,
                                        subtitle
                                    )

                                    SubmittedDocument.Status.VALIDATED -> DocumentHistoryView.State.ValidatedState(
                                        title,
                                        subtitle
                                    )

                                    SubmittedDocument.Status.REJECTED -> DocumentHistoryView.State.RejectedState(
                                        title,
                                        subtitle
                                    )

                                    SubmittedDocument.Status.CLARIFY -> DocumentHistoryView.State.ClarifyState(
                                        title,
                                        subtitle
                                    )
                                }
                                // A fresh binding model is built per document, so the list in
                                // NonEmptyDocuments shares no model with an earlier load.
                                DocumentHistoryView.BindingModel().apply {
                                    this.title.set(state.title)
                                    this.subtitle.set(state.subtitle)
                                    this.status.set(state.status)
                                    // Exhaustive check over the supported state types
                                    when (state) {
                                        is DocumentHistoryView.State.ReceivedState,
                                        is DocumentHistoryView.State.ClarifyState,
                                        is DocumentHistoryView.State.ValidatedState,
                                        is DocumentHistoryView.State.RejectedState -> Unit
                                    }
                                }
                            }
                            .run { StateTransition.NonEmptyDocuments(ArrayList(this)) }
                    }
                }
                .onErrorReturn { StateTransition.LoadingFailed() }
                .toObservable()
                .startWithItem(StateTransition.LoadDocuments)
          })
        }
    }

    /**
     * Returns the one selector built at construction.
     */
    override fun createEventSelector() = eventSelector

    /**
     * This StateMachine does not apply a transition that the current state does not declare, so
     * the state stays unchanged.
     */
    override val stateMachine = StateMachine.create<MVVM.State, MVVM.StateTransition, MVVM.Effect> {
        initialState(State.NoDocuments)

        state<State.NoDocuments> {
            on<StateTransition.LoadDocuments> {
                transitionTo(State.Loading)
            }
        }

        // Loading is the only state that handles EmptyDocuments, NonEmptyDocuments and
        // LoadingFailed, so a result arriving in any other state changes nothing.
        state<State.Loading> {
            on<StateTransition.EmptyDocuments> {
                transitionTo(State.NoDocuments)
            }
            on<StateTransition.NonEmptyDocuments> {
                transitionTo(State.Documents(it.documents))
            }
            on<StateTransition.LoadingFailed> {
                // Both texts are read from resources each time this transition runs.
                transitionTo(
                    State.Error(
                        message = context.getString(R.string.common_an_error_occurred),
                        actionText = context.getString(R.string.common_try_again)
                    )
                )
            }
        }

        // Documents and Error, like NoDocuments, return to Loading on LoadDocuments, which the
        // selector emits at the start of every new StartLoading.
        state<State.Documents> {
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

}
