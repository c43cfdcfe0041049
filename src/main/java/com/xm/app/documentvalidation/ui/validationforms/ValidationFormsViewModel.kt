package com.xm.app.documentvalidation.ui.validationforms

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.EventSelection
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.ObservableTransformer
import javax.inject.Inject

/**
 * ViewModel for the Validation Forms feature.
 */
@HiltViewModel
class ValidationFormsViewModel @Inject constructor(
    documentValidationManager: DocumentValidationManager,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel<ValidationFormsContract.Event, ValidationFormsContract.StateTransition,
        ValidationFormsContract.State, ValidationFormsContract.Effect>(schedulerProvider),
    ValidationFormsContract.ViewModel {

    /**
     * Starts the event stream with [ValidationFormsContract.Event.Init] and maps it to the
     * transitions derived from the form submissions and the forms state.
     */
    private val eventSelector: EventSelection = EventSelector.create { eventProcessor ->
        ObservableTransformer<Any, Any> { eventStream ->
            eventStream
                .compose(EventSelectorInlinedOf1())
                .compose(
                    EventSelectorInlinedOf2(
                        eventProcessor,
                        this@ValidationFormsViewModel,
                        documentValidationManager
                    )
                )
        }
    }

    /**
     * Created once per ViewModel, and createStateMachine returns this same instance on every call.
     */
    private val stateMachine: StateMachine<ValidationFormsContract.State, ValidationFormsContract.StateTransition,
            ValidationFormsContract.Effect> = StateMachine.create {
        initialState(ValidationFormsContract.State.Initial)
        // Registered on the State supertype, so every transition is accepted from any state,
        // including Initial; a later MIFID transition replaces CrsSubmitted.
        state<ValidationFormsContract.State> {
            on<ValidationFormsContract.StateTransition.ToCrsFormSubmitted> {
                transitionTo(ValidationFormsContract.State.CrsSubmitted)
            }
            on<ValidationFormsContract.StateTransition.ToMifidFormSubmitted> {
                transitionTo(ValidationFormsContract.State.MifidSubmitted)
            }
            on<ValidationFormsContract.StateTransition.ToFormSubmitted> { transition ->
                when (transition.type) {
                    ValidationFormsContract.FormSubmissionType.CRS ->
                        transitionTo(ValidationFormsContract.State.CrsSubmitted)
                    ValidationFormsContract.FormSubmissionType.MIFID ->
                        transitionTo(ValidationFormsContract.State.MifidSubmitted)
                }
            }
        }
    }

    /**
     * Returns the stored field, so repeated calls share one selector.
     */
    override fun createEventSelector(): EventSelection = eventSelector

    override fun createStateMachine(): StateMachine<ValidationFormsContract.State,
            ValidationFormsContract.StateTransition, ValidationFormsContract.Effect> = stateMachine

}
