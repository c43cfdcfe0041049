/*
 * Consumer that pushes LOADING into the manager's loading-state subject as soon as it receives a
 * subscription's Disposable, before any mapping work emits.
 */
package com.xm.feature.trading_central

import com.xm.feature.trading_central.TradingCentralMappingManagerImpl.LoadingState
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class TradingCentralMappingManagerImplMarkLoading(
    private val manager: TradingCentralMappingManagerImpl,
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        manager.loadingStateSubject.onNext(LoadingState.LOADING)
    }
}
