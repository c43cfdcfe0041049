package com.xm.feature.close_trading_account.domain


import javax.inject.Inject
import com.xm.feature.close_trading_account.data.CloseTradingAccountRepositoryImpl
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.form.toFormSubmissionError
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

/**
 * Holds the repository and both schedulers and has no other members.
 */
class CloseTradingAccountFormSubmitter @Inject constructor(
    private val repository: CloseTradingAccountRepositoryImpl,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler
) {
    /**
     * Closes the account of the form's type with the filled form, then answers FormSubmitted on
     * the UI scheduler.
     */
    operator fun invoke(type: CloseTradingAccountType, form: FormState): Observable<FormAction> =
        when (type) {
            CloseTradingAccountType.Demo -> repository.submitDemoClose(form)
            CloseTradingAccountType.Real -> repository.submitRealClose(form)
        }
            .toSingleDefault(Unit)
            .map(FormSubmittedMapper(form))
            .map<FormAction> { submitted -> submitted.fold({ it }, { it }) }
            // a refused submission fails the form (its error page / the flow's error screen)
            .onErrorReturn { FormAction.SubmitFailed(it.toFormSubmissionError()) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .toObservable()
}
