/*
 * Loads the close-account form for a demo or a real account and hands it on as a wrapped form
 * state.
 */
package com.xm.feature.close_trading_account.domain


import javax.inject.Inject
import com.trading.feature.remoteform.domain.mapper.toFormState
import com.xm.feature.close_trading_account.data.CloseTradingAccountRepositoryImpl
import com.xm.tka.cancellable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

/**
 * Implements a function type, so callers invoke an instance directly with an account kind, as in
 * loader(CloseTradingAccountType.Real).
 */
class CloseTradingAccountFormLoader @Inject constructor(
    private val repository: CloseTradingAccountRepositoryImpl,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler
) : (CloseTradingAccountType) -> Observable<CloseTradingAccountFormWrapper> {

    /**
     * The network call runs on the IO scheduler and its result arrives on the UI scheduler. The
     * Single becomes an Observable that emits one wrapper and then completes, and it is registered
     * as cancellable under APICancelId.
     */
    override fun invoke(type: CloseTradingAccountType): Observable<CloseTradingAccountFormWrapper> =
        when (type) {
            // showProgress is forced off after mapping, so the form appears without a spinner
            // once loaded.
            CloseTradingAccountType.Demo -> repository.geCloseAccountDemo()
            CloseTradingAccountType.Real -> repository.geCloseAccountReal()
        }
            .map { it.toFormState(false) }
            .map { CloseTradingAccountFormWrapper(type = type, formState = it.copy(showProgress = false)) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .toObservable()
            .cancellable(APICancelId, true)
}
