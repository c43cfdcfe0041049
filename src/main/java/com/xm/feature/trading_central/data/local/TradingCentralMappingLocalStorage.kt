package com.xm.feature.trading_central.data.local

import com.xm.feature.trading_central.filestorage.MappingData

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

/**
 * Keeps the XM and Trading Central symbol mappings; save calls only store the mapping once the
 * returned Completable is subscribed.
 */
internal interface TradingCentralMappingLocalStorage {
    fun saveXmMapping(mapping: MappingData): CompletableFromAction
    fun getXmMapping(): MappingData?
    fun saveTcMapping(mapping: MappingData): CompletableFromAction
    fun getTcMapping(): MappingData?
    fun getTcSymbolMapping(symbol: String): SingleFromCallable<String?>
    fun fetchTcMapping(
        tcSymbol: String,
        tcIsin: String,
        tcExchange: String,
    ): SingleFromCallable<String?>
}
