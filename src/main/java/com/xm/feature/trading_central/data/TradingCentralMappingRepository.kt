/*
 * Keeps two symbol mappings, XM-to-TC and TC-to-XM, in a local store backed by file storage and
 * refreshed from the remote API. Each load fetches entries from the API and tags them with the
 * caller's version. It then encodes them to JSON elements, writes them to a file and saves them in
 * the local store. getMappingVersion reads the local store first, falls back to decoding the file
 * and refills the store from it. The symbol lookups read only the local store.
 */
package com.xm.feature.trading_central.data

import com.trading.core.rx.MaxRetries
import com.trading.core.rx.composeBackoff
import com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorage
import com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorageImpl.Companion.NOT_IN_CACHE
import com.xm.feature.trading_central.data.remote.TradingCentralMappingAPI
import com.xm.feature.trading_central.data.remote.model.TcToXmMappingResponse
import com.xm.feature.trading_central.data.remote.model.XmToTcMappingResponse
import com.xm.feature.trading_central.filestorage.MappingData
import com.xm.feature.trading_central.filestorage.MappingVersions
import com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject
import kotlinx.serialization.json.JsonElement

internal class TradingCentralMappingRepository @Inject constructor(
    private val api: TradingCentralMappingAPI,
    private val localStorage: TradingCentralMappingLocalStorage,
    private val fileStorage: TradingCentralMappingFileStorage
) {

    fun getMappingVersion(): Single<MappingVersions> {
        // Use the cached mapping when present, otherwise read it from file storage
        val tc2xm = localStorage.getTcMapping()
            .let { mapping ->
                if (mapping.version != NOT_IN_CACHE) {
                    Single.just(mapping)
                } else {
                    // The XM-to-TC entries live in the primary mapping file; the decoded result is
                    // saved back to the local store so later calls skip the file read.
                    fileStorage.loadMapping()
                        .map { it.decode(XmToTcMappingResponse.serializer()) }
                        .flatMap { localStorage.saveTcMapping(it).toSingleDefault(it) }
                }
            }.onErrorReturn { MappingData.NO_MAPPING }
        val xm2tc = localStorage.getXmMapping()
            .let { mapping ->
                if (mapping.version != NOT_IN_CACHE) {
                    Single.just(mapping)
                } else {
                    // The TC-to-XM entries live in the overwritten mapping file, which
                    // loadTcToXmMapping writes.
                    fileStorage.loadOverwrittenMapping()
                        .map { it.decode(TcToXmMappingResponse.serializer()) }
                        .flatMap { localStorage.saveXmMapping(it).toSingleDefault(it) }
                }
            }.onErrorReturn {
                MappingData.NO_MAPPING
            }
        // Emits only after both lookups finish; each side already falls back to NO_MAPPING, so
        // this zip does not fail when a load fails. The TC mapping holds the XM-to-TC entries.
        return Single.zip(tc2xm, xm2tc) { xmToTc, tcToXm ->
            MappingVersions(
                tcToXm.version,
                xmToTc.version
            )
        }
    }

    fun getTcSymbolFromXmSymbol(xmSymbol: String): Single<String> {
        // The result is the providerLabel of the stored entry for this XM symbol.
        return localStorage.getTcSymbolMapping(xmSymbol).map { it.providerLabel }
    }

    fun getXmSymbolFromTcSymbol(tcSymbol: String, tcIsin: String, tcExchange: String): Single<String> {
        // The symbol, ISIN and exchange are passed together to pick the entry.
        return localStorage.fetchTcMapping(tcSymbol, tcIsin, tcExchange)
            .map { it.xmSymbol }
    }

    fun loadTcToXmMapping(version: String): Completable {
        // The version comes from the caller, not from the API response, and is stored alongside
        // the fetched entries.
        val reactive = api.fetchTradingCentralMappings()
            .map { MappingData(version, it) }
            .flatMap { fileStorage.overwriteMapping(it.encode(TcToXmMappingResponse.serializer())).toSingleDefault(it) }
        // The backoff with three retries wraps the fetch and the file write; the local store is
        // written only after that chain succeeds.
        return reactive.composeBackoff(MaxRetries(3))
            .flatMapCompletable { localStorage.saveXmMapping(it) }
    }

    /**
     * Same flow as loadTcToXmMapping, but uses saveMapping and saveTcMapping.
     */
    fun loadXmToTcMapping(version: String): Completable {
        val reactive = api.fetchXmToTcMappings()
            .map { MappingData(version, it) }
            .flatMap { fileStorage.saveMapping(it.encode(XmToTcMappingResponse.serializer())).toSingleDefault(it) }
        return reactive.composeBackoff(MaxRetries(3))
            .flatMapCompletable { localStorage.saveTcMapping(it) }
    }

    /**
     * Turns each entry into a JsonElement so that one file-storage type holds either mapping; the
     * version is copied unchanged.
     */
    private fun <T> MappingData<T>.encode(serializer: KSerializer<T>): MappingData<JsonElement> =
        MappingData(version, dictionary.map { Json.encodeToJsonElement(serializer, it) })

    /**
     * Reverses encode; an element that does not match the serializer throws, which
     * getMappingVersion turns into NO_MAPPING.
     */
    private fun <T> MappingData<JsonElement>.decode(serializer: KSerializer<T>): MappingData<T> =
        MappingData(version, dictionary.map { Json.decodeFromJsonElement(serializer, it) })
}
