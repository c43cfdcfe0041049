package com.xm.feature.trading_central

import com.xm.feature.trading_central.TradingCentralMappingManagerImpl.LoadingState
import io.reactivex.rxjava3.functions.Function

internal class TradingCentralMappingManagerImplGetXmSymbolFromTcSymbol2(
    private val manager: TradingCentralMappingManagerImpl,
    private val symbol: String,
    private val exchange: String,
    private val isin: String,
) : Function<LoadingState, XMSymbol?> {
    /**
     * The state value is ignored; symbol, exchange and ISIN go to the repository together, and a
     * null result is returned unchanged.
     */
    override fun apply(t: LoadingState): XMSymbol? {
        return manager.repository.getXmSymbolFromTcSymbol(symbol, exchange, isin)
    }
}
