/*
 * Maps a loading state to the repository's TC-symbol lookup for the XM symbol fixed at
 * construction. Each state that reaches it starts a fresh lookup.
 */
package com.xm.feature.trading_central

import com.xm.feature.trading_central.TradingCentralMappingManagerImpl.LoadingState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class TradingCentralMappingManagerImplTcSymbolLookup(
    private val manager: TradingCentralMappingManagerImpl,
    private val xmSymbol: String,
) : Function<LoadingState, Single<String>> {
    /**
     * The state value is ignored; the repository lookup is returned unchanged.
     */
    override fun apply(t: LoadingState): Single<String> {
        return manager.repository.getTcSymbolFromXmSymbol(xmSymbol)
    }
}
