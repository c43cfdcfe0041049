package com.xm.feature.set_balance.domain


import javax.inject.Inject
import com.trading.feature.remoteform.domain.mapper.toFormState
import com.xm.feature.set_balance.data.SetBalanceRepository
import com.xm.tka.cancellable
import com.xm.tka.toEffect
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/**
 * Being a (Unit) -> Observable function, it is called as loader(Unit).
 */
internal class SetBalanceFormLoader @Inject constructor(
    private val repository: SetBalanceRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : (Unit) -> Observable<SetBalanceFormWrapper> {

    override fun invoke(unit: Unit): Observable<SetBalanceFormWrapper> {
        // The form is always not required, even after copy; loads run on ioScheduler, results
        // arrive on uiScheduler, keyed by APICancelId.
        return repository.getSetBalanceDemoForm()
            .map { it.toFormState(isEdit = false) }
            .map { SetBalanceFormWrapper(it.copy(isRequired = false)) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .toEffect()
            .cancellable(APICancelId, true)
    }
}
