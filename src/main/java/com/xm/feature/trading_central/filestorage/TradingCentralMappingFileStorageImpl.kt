/*
 * Persists mapping documents as JSON files in cacheDir, one file per direction, using the default
 * Json configuration and the MappingData serializer with raw JsonElement entries. Every method
 * wraps its file work in a Completable or Single, so nothing is read or written until
 * subscription, on whatever scheduler the caller picks. A missing or malformed file surfaces as an
 * error on the returned stream.
 */
package com.xm.feature.trading_central.filestorage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.File
import java.util.concurrent.Callable

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

internal class TradingCentralMappingFileStorageImpl(
    private val cacheDir: File
) : TradingCentralMappingFileStorage {

    /**
     * Replaces the whole of tc_to_xm_mapping, which loadMapping and loadMappingVersions read back.
     */
    override fun saveMapping(mapping: MappingData<JsonElement>): Completable {
        val storageObject = mapping
        return Completable.fromCallable(Callable {
            File(cacheDir, "tc_to_xm_mapping").writeText(
                Json.encodeToString(MappingData.serializer(JsonElement.serializer()), storageObject)
            )
        })
    }

    override fun loadMapping(): Single<MappingData<JsonElement>> {
        return Single.fromCallable(Callable {
            val file = File(cacheDir, "tc_to_xm_mapping")
            Json.decodeFromString(MappingData.serializer(JsonElement.serializer()), file.readText())
        })
    }

    override fun overwriteMapping(mapping: MappingData<JsonElement>): Completable {
        return Completable.fromCallable(Callable {
            val data = mapping
            // Writes to "xm_to_tc_mapping", which loadOverwrittenMapping and loadMappingVersions read.
            File(cacheDir, "xm_to_tc_mapping").writeText(
                Json.encodeToString(MappingData.serializer(JsonElement.serializer()), data)
            )
        })
    }

    override fun loadOverwrittenMapping(): Single<MappingData<JsonElement>> {
        return Single.fromCallable(Callable {
            // Reads "xm_to_tc_mapping", the file overwriteMapping writes.
            val file = File(cacheDir, "xm_to_tc_mapping")
            Json.decodeFromString(MappingData.serializer(JsonElement.serializer()), file.readText())
        })
    }

    /**
     * Reads both files in one pass, so it errors unless both directions have been saved; a
     * tc_to_xm version "3" and an xm_to_tc version "5" yield MappingVersions("3", "5").
     */
    override fun loadMappingVersions(): Single<MappingVersions> {
        return Single.fromCallable(Callable {
            val serializer = MappingData.serializer(JsonElement.serializer())
            val tcToXm = Json.decodeFromString(serializer, File(cacheDir, "tc_to_xm_mapping").readText())
            val xmToTc = Json.decodeFromString(serializer, File(cacheDir, "xm_to_tc_mapping").readText())
            MappingVersions(tcToXm.version, xmToTc.version)
        })
    }

    companion object
}
