package com.xm.feature.set_balance.domain


import javax.inject.Inject
import com.xm.feature.set_balance.data.SetBalanceRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.form.toFormSubmissionError
import com.trading.feature.remoteform.domain.form.SubmitType
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

/**
 * The form's submission: sends the filled form, then answers FormSubmitted (through
 * [FormSubmittedMapper]) on the UI scheduler.
 */
internal class SetBalanceFormSubmitter @Inject constructor(
    val repository: SetBalanceRepository,
    @IOScheduler val ioScheduler: Scheduler,
    @UIScheduler val uiScheduler: Scheduler,
) : (FormState, SubmitType) -> Observable<FormAction> {

    override fun invoke(form: FormState, type: SubmitType): Observable<FormAction> =
        repository.submitForm(form)
            .toSingleDefault(Unit)
            .map(FormSubmittedMapper(form))
            .map<FormAction> { submitted -> submitted.fold({ it }, { it }) }
            // a refused submission fails the form (its error page / the flow's error screen)
            .onErrorReturn { FormAction.SubmitFailed(it.toFormSubmissionError()) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .toObservable()
}
