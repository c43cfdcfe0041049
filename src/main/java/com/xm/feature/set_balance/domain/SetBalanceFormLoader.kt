/*
 * Loads the demo set-balance form for the store's load call. The repository's response becomes a
 * FormState built with isEdit false, wrapped with no view error and emitted once as an Observable.
 * The reducer reads only its first item, and Close cancels a load still in flight through the same
 * APICancelId key.
 */
package com.xm.feature.set_balance.domain


import javax.inject.Inject
import com.trading.feature.remoteform.domain.mapper.toFormState
import com.xm.feature.set_balance.data.SetBalanceRepository
import com.xm.tka.cancellable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

internal class SetBalanceFormLoader @Inject constructor(
    private val repository: SetBalanceRepository,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler,
) : (Unit) -> Observable<SetBalanceFormWrapper> {

    override fun invoke(unit: Unit): Observable<SetBalanceFormWrapper> {
        // Loads run on ioScheduler, results
        // arrive on uiScheduler, keyed by APICancelId.
        return repository.getSetBalanceDemoForm()
            .map { it.toFormState(isEdit = false) }
            .map { SetBalanceFormWrapper(it) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .toObservable()
            .cancellable(APICancelId, true)
    }
}
