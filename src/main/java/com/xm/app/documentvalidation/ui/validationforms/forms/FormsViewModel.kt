/*
 * Drives one validation form page: events from the view go through the event selector and become
 * state transitions for the StateMachine. The machine changes the screen state among Loading,
 * WithError and WithForm, and once the form is shown it mostly answers with one-off effects. The
 * form lives in formDelegate, filled either from the saved form given to the factory or by
 * prepare() from the repository. The field callbacks read the form, so they need it loaded. Field
 * validity comes in through initFormViewModel as LiveData and returns as FormValid events.
 */
package com.xm.app.documentvalidation.ui.validationforms.forms

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.BaseViewModel.EventProcessor
import com.trading.core.ui.mvvm.MVVM
import com.xm.app.documentvalidation.data.DocumentValidationRepository
import com.xm.app.documentvalidation.data.entity.FormResponse
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import com.xm.app.documentvalidation.ui.validationforms.ValidationForms
import com.xm.app.documentvalidation.ui.validationforms.forms.FormsContract.Effect
import com.xm.app.documentvalidation.ui.validationforms.forms.FormsContract.Event
import com.xm.app.documentvalidation.ui.validationforms.forms.FormsContract.State
import com.xm.app.documentvalidation.ui.validationforms.forms.FormsContract.StateTransition
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.remoteform.Form
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webTrader.models.external.remoteform.FormPage
import com.xm.webTrader.models.external.remoteform.Visibility
import com.xm.webTrader.models.external.user.FormAction
import com.xm.webapp.fragment.FieldPresenter
import com.xm.webapp.fragment.SelectOptionPresenter
import com.xm.webapp.ui.presenters.ErrorStatePresenter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * One validation form (CRS or MiFID) of the validation forms pager: loads the page's form (unless
 * a saved one is handed in), follows its fields' validity, submits it or puts it off ("remind me
 * later"). The form's views report to it as [FieldPresenter] (a field's info icon) and
 * [SelectOptionPresenter] (picked options).
 */
class FormsViewModel internal constructor(
    private val page: ValidationForms.Page,
    savedForm: Form?,
    private val documentValidationManager: DocumentValidationManager,
    private val documentValidationRepository: DocumentValidationRepository,
    private val userManager: UserManager,
    private val schedulerProvider: SchedulerProvider,
) : BaseViewModel<Event, StateTransition, State, Effect>(schedulerProvider),
    FormsContract.ViewModel,
    FieldPresenter,
    SelectOptionPresenter,
    ErrorStatePresenter {

    /**
     * Holds the form as nullable; a saved form handed in by the factory lets prepare() skip the
     * network request.
     */
    private val formDelegate = FormDelegate().apply { form = savedForm }

    /** The form on screen; reading it before the form is loaded throws. */
    var form: Form by formDelegate

    /**
     * The MediatorLiveData of the current page's fields. It is replaced on each initFormViewModel
     * call and observed forever, so it must be detached in onCleared.
     */
    private var validity: LiveData<Boolean>? = null
    /**
     * Each validity change becomes a FormValid event; only the WithForm state handles the
     * resulting SetFormValid, which toggles the submit button.
     */
    private val validityObserver = Observer<Boolean> { valid -> accept(Event.FormValid(valid)) }

    private val eventSelector = BaseViewModel.EventSelector.create<Event, StateTransition> {
        select {
            // startWithItem loads the form as soon as the selector subscribes. switchMap drops a
            // load that is still running when a retry sends another Prepare.
            EventProcessor.of(
                source.ofType(Event.Prepare::class.java).startWithItem(Event.Prepare)
                    .switchMap { prepare() }
            )
        }
        select {
            EventProcessor.of(
                source.ofType(Event.FormValid::class.java).map<StateTransition> { StateTransition.SetFormValid(it.valid) }
            )
        }
        select {
            // flatMap keeps each submission running to the end, even if Submit arrives again
            // meanwhile.
            EventProcessor.of(source.ofType(Event.Submit::class.java).flatMap { submit() })
        }
        select {
            EventProcessor.of(
                source.ofType(Event.RemindMeLater::class.java).flatMap {
                    // The manager's state is cleared on subscription, before SkipForm is emitted;
                    // in WithForm, SkipForm closes the validation forms.
                    Completable.fromAction { documentValidationManager.clearState() }
                        .andThen(Observable.just<StateTransition>(StateTransition.SkipForm))
                }
            )
        }
        select {
            EventProcessor.of(
                source.ofType(Event.EnableExitMessage::class.java)
                    .map<StateTransition> { StateTransition.EnableExitMessage(it.enabled) }
            )
        }
        select {
            EventProcessor.of(
                source.ofType(Event.ShowInfoBottomSheet::class.java).map<StateTransition> {
                    StateTransition.ShowInfoBottomSheet(it.title, it.messages, it.paragraphs)
                }
            )
        }
    }

    override fun createEventSelector() = eventSelector

    /**
     * Loading or its error until the form is there; then the form with its buttons. Submitting,
     * a failed submit and the info sheets are effects over the form.
     */
    override val stateMachine = StateMachine.create<MVVM.State, MVVM.StateTransition, MVVM.Effect> {
        initialState(State.Loading)
        // The first ShowLoading(true) from prepare() lands here and is ignored, since loading is
        // already shown. ShowForm starts with the submit button disabled until a FormValid
        // arrives.
        state<State.Loading> {
            on<StateTransition.ShowForm> { transitionTo(withForm()) }
            on<StateTransition.ShowError> { transitionTo(State.WithError(it.throwable)) }
            on<StateTransition.ShowLoading> { dontTransition() }
        }
        state<State.WithError> {
            // A retry's prepare() emits ShowLoading(true) first, which brings back the loading
            // state; ShowLoading(false) leaves the error in place.
            on<StateTransition.ShowLoading> { if (it.show) transitionTo(State.Loading) else dontTransition() }
            on<StateTransition.ShowForm> { transitionTo(withForm()) }
        }
        // Once the form is shown, the state changes only for the buttons. Loading, errors,
        // success, skip and info requests become effects with the state unchanged, so the form
        // stays underneath.
        state<State.WithForm> {
            // A repeated ShowForm, as when prepare() finds the form already held, keeps the submit
            // button's current state and only recomputes the remind-me-later button.
            on<StateTransition.ShowForm> { transitionTo(withForm(submitButtonEnabled)) }
            on<StateTransition.SetFormValid> { transitionTo(copy(submitButtonEnabled = it.valid)) }
            on<StateTransition.UpdateRemindMeLaterButton> {
                transitionTo(copy(remindMeLaterButtonState = it.remindMeLaterButtonState))
            }
            on<StateTransition.ShowLoading> { dontTransition(Effect.ShowFormSubmitting(it.show)) }
            on<StateTransition.ShowError> { dontTransition(Effect.ShowFormError(it.throwable, page)) }
            on<StateTransition.ShowSuccess> { dontTransition(Effect.ShowSuccess) }
            on<StateTransition.SkipForm> { dontTransition(Effect.CloseValidationForms) }
            on<StateTransition.EnableExitMessage> { dontTransition(Effect.EnableExitMessage(it.enabled)) }
            on<StateTransition.ShowInfoBottomSheet> {
                dontTransition(Effect.ShowInfoBottomSheet(it.title, it.messages, it.paragraphs))
            }
        }
    }

    /** The form's state; the remind-me-later button shows while the form's button is visible. */
    private fun withForm(submitButtonEnabled: Boolean = false): State.WithForm {
        val button = form.remindMeLaterButton
        // No button, or visibility Never, hides it. Conditional shows it only when isShown()
        // returns true, so a null answer hides it. Any other visibility shows it.
        val shown = when (val visibility = button?.visibility) {
            null, Visibility.Never -> false
            is Visibility.Conditional -> visibility.isShown() == true
            else -> true
        }
        return State.WithForm(
            submitButtonEnabled = submitButtonEnabled,
            remindMeLaterButtonState = if (button != null && shown) {
                FormsViewBindingModel.RemindMeLaterButtonState.Visible(button.text)
            } else {
                FormsViewBindingModel.RemindMeLaterButtonState.Hidden
            },
        )
    }

    /** The held form, or the page's form from the server. */
    private fun prepare(): Observable<StateTransition> {
        // A form already held, whether saved or loaded earlier, is shown straight away without a
        // request.
        if (formDelegate.form != null) return Observable.just(StateTransition.ShowForm)
        val request = when (page) {
            ValidationForms.Page.CRS_FORM_PAGE -> documentValidationRepository.fetchCrsForm()
            ValidationForms.Page.MIFID_FORM_PAGE -> documentValidationRepository.fetchMifidForm()
        }
        // The request runs on the IO scheduler and results come back on the main thread.
        // ShowLoading(true) is emitted first, which returns an error state to loading.
        return request
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .map { response ->
                when (response) {
                    is FormResponse.Success -> {
                        // The form is stored on the main thread before ShowForm is emitted,
                        // because withForm() in the state machine reads it.
                        form = response.form
                        StateTransition.ShowForm
                    }
                    is FormResponse.Error -> StateTransition.ShowError(response.throwable)
                }
            }
            .toObservable()
            .startWithItem(StateTransition.ShowLoading(true))
    }

    /**
     * Sends the form (CRS or MiFID) and records the submission on the user's forms state, which
     * moves the validation forms on; a failure is shown over the form.
     */
    private fun submit(): Observable<StateTransition> {
        // For CRS the documents are uploaded; for MiFID the forms are submitted. The user's forms
        // state is updated only after that call completes, so a failure dispatches nothing.
        val submission = when (page) {
            ValidationForms.Page.CRS_FORM_PAGE -> documentValidationManager.uploadDocuments(form)
                .andThen(Completable.fromAction { userManager.dispatchToLiveAction(FormAction.CrsSubmitted) })
            ValidationForms.Page.MIFID_FORM_PAGE -> documentValidationManager.submitForms(form)
                .andThen(Completable.fromAction { userManager.dispatchToLiveAction(FormAction.MifidSubmitted) })
        }
        // Order of transitions: ShowLoading(true) first. On success, ShowLoading(false) and
        // ShowSuccess follow; on failure, ShowLoading(false) and ShowError. In WithForm these
        // become the submitting, success and form-error effects.
        return submission
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .andThen(
                Observable.fromArray<StateTransition>(StateTransition.ShowLoading(false), StateTransition.ShowSuccess)
            )
            .onErrorResumeNext { throwable ->
                Observable.fromArray(StateTransition.ShowLoading(false), StateTransition.ShowError(throwable))
            }
            .startWithItem(StateTransition.ShowLoading(true))
    }

    /** The form has one page. */
    fun getFormPage(index: Int): FormPage = form.pages[index]

    /**
     * The fields' valid states of the page just built: the submit button follows whether all of
     * them are valid (a page without checked fields is valid).
     */
    fun initFormViewModel(validations: ArrayList<LiveData<Boolean>>) {
        // Detaches from the previous page's mediator so only the latest set of fields drives the
        // submit button.
        validity?.removeObserver(validityObserver)
        validity = MediatorLiveData<Boolean>().apply {
            // With no fields the mediator starts valid; otherwise it holds no value until a source
            // emits.
            if (validations.isEmpty()) value = true
            // Each change rechecks all fields, and a field whose value is still null counts as
            // invalid. Example: values true, true, null give false; once the third becomes true,
            // the result is true.
            validations.forEach { source ->
                addSource(source) { value = validations.all { it.value == true } }
            }
        }.also { it.observeForever(validityObserver) }
    }

    /** A field's info icon: its tooltip in the info sheet. */
    override fun updateField(value: String) {
        // value is the field's key. A missing field, or a field without a tooltip, does nothing,
        // and a missing title becomes an empty string.
        val tooltip = form.getField<Any>(value)?.config?.tooltip ?: return
        accept(Event.ShowInfoBottomSheet(tooltip.title.orEmpty(), tooltip.list, tooltip.paragraphs))
    }

    override fun setOptions(key: String, options: ArrayList<FormItem.Field.Option>?) {
        // The field stores the picked options' keys; null options clear it to an empty list.
        form.getField<List<String>>(key)?.setValue(options?.map { it.key } ?: listOf())
    }

    override fun selectOption(key: String, option: FormItem.Field.Option?) {
        // A null option sets the field to an empty string.
        form.getField<String>(key)?.setValue(option?.key.orEmpty())
    }

    override fun onRetry() {
        // Prepare goes through the switchMap, so with no form held the page's form is fetched
        // again.
        accept(Event.Prepare)
    }

    override fun onCleared() {
        // The mediator is observed forever, so without this removal it would keep calling this
        // view model after it is cleared.
        validity?.removeObserver(validityObserver)
        super.onCleared()
    }

    /** Builds the view model of one form page; the page comes from the fragment's arguments. */
    class FactoryBuilder @Inject internal constructor(
        private val documentValidationManager: DocumentValidationManager,
        private val documentValidationRepository: DocumentValidationRepository,
        private val userManager: UserManager,
        private val schedulerProvider: SchedulerProvider,
    ) {
        fun build(form: Form?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // The page comes from the fragment arguments under arg_form_page, which
                // ValidationForms.Page puts there. A missing or wrong value throws
                // IllegalStateException with that key as the message.
                val page = checkNotNull(extras[DEFAULT_ARGS_KEY]?.getSerializable("arg_form_page") as? ValidationForms.Page) {
                    "arg_form_page"
                }
                // Whatever class is requested, a FormsViewModel is returned, and every view model
                // this factory creates uses the same form.
                return FormsViewModel(
                    page,
                    form,
                    documentValidationManager,
                    documentValidationRepository,
                    userManager,
                    schedulerProvider,
                ) as T
            }
        }
    }
}
