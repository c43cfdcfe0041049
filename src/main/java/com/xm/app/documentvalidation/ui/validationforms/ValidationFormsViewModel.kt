package com.xm.app.documentvalidation.ui.validationforms

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.BaseViewModel.EventProcessor
import com.trading.core.ui.mvvm.MVVM
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import com.xm.app.documentvalidation.domain.FormSubmission
import com.xm.webTrader.models.external.user.FormsState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * ViewModel for the Validation Forms feature.
 */
@HiltViewModel
internal class ValidationFormsViewModel @Inject constructor(
    private val documentValidationManager: DocumentValidationManager,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel<ValidationFormsContract.Event, ValidationFormsContract.StateTransition,
        ValidationFormsContract.State, ValidationFormsContract.Effect>(schedulerProvider),
    ValidationFormsContract.ViewModel {

    /**
     * The event stream starts with [ValidationFormsContract.Event.Init] (the screen sends none);
     * Init maps every form submission, with the forms state it left, to its transition.
     */
    private val eventSelector = BaseViewModel.EventSelector.create<
        ValidationFormsContract.Event,
        ValidationFormsContract.StateTransition> {
        select {
            EventProcessor.of(
                source.startWithItem(ValidationFormsContract.Event.Init)
                    .ofType(ValidationFormsContract.Event.Init::class.java)
                    .flatMap({ submissions() }, Int.MAX_VALUE)
                    .flatMap(GetTransition, Int.MAX_VALUE)
            )
        }
    }

    /**
     * The forms state of the user, each change after the first paired with the form whose
     * submission caused it: the form that moved to submitted, or, once both are, the one that was
     * still missing.
     */
    private fun submissions(): Observable<Pair<FormSubmission, FormsState>> =
        documentValidationManager.formsState()
            .distinctUntilChanged()
            .buffer(2, 1)
            .filter { it.size == 2 }
            .flatMap { (previous, current) ->
                val submission = when (current) {
                    FormsState.CrsOnly.Submitted, FormsState.CrsAndMifid.CrsSubmitted -> FormSubmission.Crs
                    FormsState.MifidOnly.Submitted, FormsState.CrsAndMifid.MifidSubmitted -> FormSubmission.Mifid
                    FormsState.CrsAndMifid.Submitted ->
                        if (previous == FormsState.CrsAndMifid.CrsSubmitted) FormSubmission.Mifid else FormSubmission.Crs
                    else -> null
                }
                if (submission == null) Observable.empty() else Observable.just(submission to current)
            }

    override fun createEventSelector() = eventSelector

    /**
     * Every transition is accepted from any state, including Initial; a later MIFID transition
     * replaces CrsSubmitted.
     */
    override val stateMachine = StateMachine.create<MVVM.State, MVVM.StateTransition, MVVM.Effect> {
        initialState(ValidationFormsContract.State.Initial)
        state<MVVM.State> {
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
}
