package com.xm.feature.trading_central.data.local

import com.xm.feature.trading_central.filestorage.MappingData

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

internal class TradingCentralMappingLocalStorageImpl : TradingCentralMappingLocalStorage {
    /**
     * Held only in memory for this instance; both stay null until the matching save is subscribed.
     */
    private var xmMapping: MappingData? = null
    private var tcMapping: MappingData? = null

    override fun saveTcMapping(mapping: MappingData): CompletableFromAction =
        CompletableFromAction {
            tcMapping = mapping
        }

    override fun getTcSymbolMapping(symbol: String): SingleFromCallable<String?> =
        SingleFromCallable<String?> {
            // First entry whose xmSymbol matches ignoring case, so "eurusd" finds "EURUSD".
            tcMapping?.firstOrNull { it.xmSymbol.equals(symbol, ignoreCase = true) }?.tcSymbol
        }

    override fun fetchTcMapping(
        tcSymbol: String,
        tcIsin: String,
        tcExchange: String,
    ): SingleFromCallable<String?> =
        SingleFromCallable<String?> {
            // Exchange, ISIN and symbol must all match, ignoring case.
            tcMapping?.firstOrNull {
                it.tcExchange.equals(tcExchange, ignoreCase = true) &&
                    it.tcIsin.equals(tcIsin, ignoreCase = true) &&
                    it.tcSymbol.equals(tcSymbol, ignoreCase = true)
            }?.xmSymbol
        }

    override fun getTcMapping(): MappingData? = tcMapping

    override fun getXmMapping(): MappingData? = xmMapping

    override fun saveXmMapping(mapping: MappingData): CompletableFromAction =
        CompletableFromAction {
            xmMapping = mapping
        }

    companion object
}
