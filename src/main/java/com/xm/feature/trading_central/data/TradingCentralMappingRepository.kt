package com.xm.feature.trading_central.data

import com.trading.core.rx.MaxRetries
import com.trading.core.rx.composeBackoff
import com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorage
import com.xm.feature.trading_central.data.remote.TradingCentralMappingAPI
import com.xm.feature.trading_central.filestorage.MappingData
import com.xm.feature.trading_central.filestorage.MappingVersions
import com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class TradingCentralMappingRepository(
    private val api: TradingCentralMappingAPI,
    private val localStorage: TradingCentralMappingLocalStorage,
    private val fileStorage: TradingCentralMappingFileStorage
) {

    fun getMappingVersion(): Single<MappingVersions> {
        // Use the cached mapping when present, otherwise read it from file storage
        val tc2xm = localStorage.getTcMapping()
            .let { mapping ->
                if (mapping.version != "not_in_cache") {
                    Single.just(mapping)
                } else {
                    fileStorage.loadMapping().doOnSuccess { localStorage.saveXmMapping(it) }
                }
            }.onErrorReturn { MappingData.NO_MAPPING }
        val xm2tc = localStorage.getXmMapping()
            .let { mapping ->
                if (mapping.version != "not_in_cache") {
                    Single.just(mapping)
                } else {
                    fileStorage.loadMappingVersions()
                        .doOnSuccess { localStorage.saveTcMapping(it) }
                }
            }.onErrorReturn {
                MappingData.NO_MAPPING
            }
        // Emits only after both lookups finish; each side already falls back to NO_MAPPING, so
        // this zip does not fail when a load fails.
        return Single.zip(tc2xm, xm2tc) { xmToTc, tcToXm ->
            MappingVersions(
                tcToXm.version,
                xmToTc.version
            )
        }
    }

    fun getTcSymbolFromXmSymbol(xmSymbol: String): Single<String> {
        return localStorage.getTcSymbolMapping(xmSymbol).map { it.providerLabel }
    }

    fun getXmSymbolFromTcSymbol(tcSymbol: String, tcIsin: String, tcExchange: String): Single<String> {
        return localStorage.fetchTcMapping(tcSymbol, tcIsin, tcExchange)
            .map { it.xmSymbol }
    }

    /**
     * The fetched mapping is stamped with the caller's version, not one from the response.
     */
    fun loadTcToXmMapping(version: String): Completable {
        val reactive = api.fetchTradingCentralMappings()
            .map { MappingData(version, it) }
            .doOnSuccess { fileStorage.overwriteMapping(it) }
        // The backoff covers the fetch and the file write, so each retry repeats both; the local
        // save runs once, after a successful attempt.
        return reactive.composeBackoff(MaxRetries(3))
            .flatMapCompletable { localStorage.saveXmMapping(it) }
    }

    fun loadXmToTcMapping(version: String): Completable {
        val reactive = api.fetchXmToTcMappings()
            .map { MappingData(version, it) }
            .doOnSuccess { fileStorage.saveMapping(it) }
        // Same retry rule as above: fetch and file write repeat, the local save does not.
        return reactive.composeBackoff(MaxRetries(3))
            .flatMapCompletable { localStorage.saveTcMapping(it) }
    }

}
