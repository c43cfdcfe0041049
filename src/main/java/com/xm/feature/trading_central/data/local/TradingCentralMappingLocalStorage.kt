package com.xm.feature.trading_central.data.local

import com.xm.feature.trading_central.data.remote.model.TcToXmMappingResponse
import com.xm.feature.trading_central.data.remote.model.XmToTcMappingResponse
import com.xm.feature.trading_central.filestorage.MappingData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Keeps the XM and Trading Central symbol mappings; save calls only store the mapping once the
 * returned Completable is subscribed. The XM mapping gives XM symbols for Trading Central ones, the
 * TC mapping Trading Central labels for XM symbols.
 */
internal interface TradingCentralMappingLocalStorage {
    fun saveXmMapping(mapping: MappingData<TcToXmMappingResponse>): Completable
    fun getXmMapping(): MappingData<TcToXmMappingResponse>
    fun saveTcMapping(mapping: MappingData<XmToTcMappingResponse>): Completable
    fun getTcMapping(): MappingData<XmToTcMappingResponse>
    fun getTcSymbolMapping(symbol: String): Single<XmToTcMappingResponse>
    fun fetchTcMapping(
        tcSymbol: String,
        tcIsin: String,
        tcExchange: String,
    ): Single<TcToXmMappingResponse>
}
