/*
 * Predicate that keeps only IDLE loading states; LOADING and any other state are filtered out.
 */
package com.xm.feature.trading_central

import com.xm.feature.trading_central.TradingCentralMappingManagerImpl.LoadingState
import io.reactivex.rxjava3.functions.Predicate

internal object TradingCentralMappingManagerImplTcSymbolIdleFilter : Predicate<LoadingState> {
    override fun test(t: LoadingState): Boolean {
        return t == LoadingState.IDLE
    }
}
