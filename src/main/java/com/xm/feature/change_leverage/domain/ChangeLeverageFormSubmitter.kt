/*
 * Submits the filled leverage form through the repository and turns the outcome into one
 * FormAction for the remote-form reducer. A completed update becomes FormSubmitted carrying the
 * same form, and any error, including one rethrown by the fold, becomes SubmitFailed, so the
 * observable emits a single action instead of erroring.
 */
package com.xm.feature.change_leverage.domain


import javax.inject.Inject
import com.xm.feature.change_leverage.data.ChangeLeverageRepository
import com.xm.feature.change_leverage.data.ChangeLeverageRepositoryImpl
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.form.toFormSubmissionError
import com.trading.feature.remoteform.domain.form.SubmitType
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

/**
 * Passed as the submit function to remoteFormReducer; the SubmitType argument is never read.
 */
class ChangeLeverageFormSubmitter @Inject constructor(
    repository: ChangeLeverageRepositoryImpl,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler
) : (FormState, SubmitType) -> Observable<FormAction> {
    /**
     * Narrowed to the repository interface, though the implementation is what gets injected.
     */
    private val repository: ChangeLeverageRepository = repository

    /** The form's submission: sends the filled form, then answers FormSubmitted on the UI scheduler. */
    override fun invoke(form: FormState, type: SubmitType): Observable<FormAction> =
        repository.updateLeverage(form)
            .toSingleDefault(Unit)
            .map(FormSubmittedMapper(form))
            .map<FormAction> { submitted -> submitted.fold({ throw it }, { it }) }
            // a refused submission fails the form (its error page / the flow's error screen)
            .onErrorReturn { FormAction.SubmitFailed(it.toFormSubmissionError()) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .toObservable()
}
