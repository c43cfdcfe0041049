/*
 * Keeps both symbol mappings in memory and looks symbols up in them. A save replaces a whole
 * mapping only when its Completable is subscribed. A lookup reads the current mapping when its
 * Single is subscribed, so it sees saves that completed before then. A lookup with no match fails
 * its Single with SymbolNotFoundError, which carries that mapping's version.
 */
package com.xm.feature.trading_central.data.local

import com.xm.feature.trading_central.TradingCentralMappingError
import com.xm.feature.trading_central.data.remote.model.TcToXmMappingResponse
import com.xm.feature.trading_central.data.remote.model.XmToTcMappingResponse
import com.xm.feature.trading_central.filestorage.MappingData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class TradingCentralMappingLocalStorageImpl : TradingCentralMappingLocalStorage {
    /**
     * Held only in memory for this instance; both start empty, marked "not_in_cache", until the
     * matching save is subscribed.
     */
    private var xmMapping: MappingData<TcToXmMappingResponse> = MappingData(NOT_IN_CACHE, emptyList())
    private var tcMapping: MappingData<XmToTcMappingResponse> = MappingData(NOT_IN_CACHE, emptyList())

    /**
     * Replaces the whole TC mapping; new entries are not merged with earlier ones.
     */
    override fun saveTcMapping(mapping: MappingData<XmToTcMappingResponse>): Completable =
        Completable.fromAction {
            tcMapping = mapping
        }

    /**
     * With no match, the error gets an empty exchange and ISIN, since only the XM symbol is known
     * here.
     */
    override fun getTcSymbolMapping(symbol: String): Single<XmToTcMappingResponse> =
        Single.fromCallable {
            // First entry whose XM instrument matches ignoring case, so "eurusd" finds "EURUSD".
            tcMapping.dictionary.firstOrNull { it.instrument.equals(symbol, ignoreCase = true) }
                ?: throw TradingCentralMappingError.SymbolNotFoundError(symbol, "", "", tcMapping.version)
        }

    override fun fetchTcMapping(
        tcSymbol: String,
        tcIsin: String,
        tcExchange: String,
    ): Single<TcToXmMappingResponse> =
        Single.fromCallable {
            // Exchange, ISIN and provider symbol must all match, each ignoring case; the first
            // such entry is returned.
            xmMapping.dictionary.firstOrNull {
                it.exchange.equals(tcExchange, ignoreCase = true) &&
                    it.isin.equals(tcIsin, ignoreCase = true) &&
                    it.providerSymbol.equals(tcSymbol, ignoreCase = true)
            } ?: throw TradingCentralMappingError.SymbolNotFoundError(tcSymbol, tcExchange, tcIsin, xmMapping.version)
        }

    override fun getTcMapping(): MappingData<XmToTcMappingResponse> = tcMapping

    override fun getXmMapping(): MappingData<TcToXmMappingResponse> = xmMapping

    override fun saveXmMapping(mapping: MappingData<TcToXmMappingResponse>): Completable =
        Completable.fromAction {
            xmMapping = mapping
        }

    companion object {
        /**
         * Version that both mappings hold before any save, so lookup errors report it until then.
         */
        const val NOT_IN_CACHE = "not_in_cache"
    }
}
