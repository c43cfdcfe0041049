/*
 * Fetches the change-leverage form from the repository, maps the response to a FormState and wraps
 * it without a view error, running the call on the IO scheduler and delivering on the UI
 * scheduler. The reducer's API-call pullback invokes it with Unit and keeps only the first
 * emission, and Close cancels it through APICancelId.
 */
package com.xm.feature.change_leverage.domain


import javax.inject.Inject
import com.trading.feature.remoteform.domain.mapper.toFormState
import com.xm.feature.change_leverage.data.ChangeLeverageRepository
import com.xm.feature.change_leverage.data.ChangeLeverageRepositoryImpl
import com.xm.tka.cancellable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

class ChangeLeverageFormLoader @Inject constructor(
    repository: ChangeLeverageRepositoryImpl,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler
) : (Unit) -> Observable<ChangeLeverageFormWrapper> {

    private val repository: ChangeLeverageRepository = repository

    override fun invoke(unit: Unit): Observable<ChangeLeverageFormWrapper> {
        return repository.getChangeLeverageForm()
            .map { changeLeverageFormApiResponse -> changeLeverageFormApiResponse.toFormState(false) }
            .map { ChangeLeverageFormWrapper(formState = it) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .toObservable()
            // Cancels any load still in flight when a new one starts
            .cancellable(APICancelId, true)
    }
}
