package com.xm.feature.password_update.domain


import javax.inject.Inject
import com.xm.feature.password_update.data.ManagePasswordsRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.form.toFormSubmissionError
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

/**
 * Bundles the password repository with an IO scheduler and a UI scheduler.
 */
class ManagePasswordsFormSubmitter @Inject constructor(
    private val repository: ManagePasswordsRepository,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler,
) {
    /**
     * Sends the filled form as the new password of the given kind (profile, trading account or
     * read-only access), then answers FormSubmitted on the UI scheduler.
     */
    operator fun invoke(type: ManagePasswordsType, form: FormState): Observable<FormAction> =
        when (type) {
            ManagePasswordsType.Profile -> repository.updateProfilePassword(form)
            ManagePasswordsType.TradingAccount -> repository.updateTradingAccountPassword(form)
            ManagePasswordsType.ReadOnly -> repository.updateReadOnlyPassword(form)
        }
            .toSingleDefault(Unit)
            .map(FormSubmittedMapper(form))
            .map<FormAction> { submitted -> submitted.fold({ error("no left value") }, { it }) }
            // a refused submission fails the form (its error page / the flow's error screen)
            .onErrorReturn { FormAction.SubmitFailed(it.toFormSubmissionError()) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .toObservable()
}
