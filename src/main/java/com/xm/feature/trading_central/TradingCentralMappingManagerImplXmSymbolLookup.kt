package com.xm.feature.trading_central

import com.xm.feature.trading_central.TradingCentralMappingManagerImpl.LoadingState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class TradingCentralMappingManagerImplXmSymbolLookup(
    private val manager: TradingCentralMappingManagerImpl,
    private val symbol: String,
    private val exchange: String,
    private val isin: String,
) : Function<LoadingState, Single<String>> {
    /**
     * The state value is ignored; symbol, ISIN and exchange go to the repository together, in the
     * order it takes them.
     */
    override fun apply(t: LoadingState): Single<String> {
        return manager.repository.getXmSymbolFromTcSymbol(symbol, isin, exchange)
    }
}
