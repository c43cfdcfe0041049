package com.xm.feature.trading_central.filestorage

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

import java.io.File
import java.util.concurrent.Callable

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Files live directly under cacheDir, and each write replaces the whole file.
 */
internal class TradingCentralMappingFileStorageImpl(
    private val cacheDir: File
) : TradingCentralMappingFileStorage {

    override fun saveMapping(mapping: MappingData<JsonElement>): CompletableFromCallable {
        val storageObject = mapping
        return CompletableFromCallable(Callable {
            // Writes to "tc_to_xm_mapping", the file loadMapping reads back.
            File(cacheDir, "tc_to_xm_mapping").writeText(
                Json.encodeToString(MappingData.serializer(JsonElement.serializer()), storageObject)
            )
        })
    }

    override fun loadMapping(): SingleFromCallable<MappingData<JsonElement>> {
        return SingleFromCallable(Callable {
            val file = File(cacheDir, "tc_to_xm_mapping")
            // A missing file or JSON that does not match MappingData is emitted as an error, not a
            // default.
            Json.decodeFromString(MappingData.serializer(JsonElement.serializer()), file.readText())
        })
    }

    override fun overwriteMapping(mapping: MappingData<JsonElement>): CompletableFromCallable {
        return CompletableFromCallable(Callable {
            val data = mapping
            // Writes to "xm_to_tc_mapping", which only loadMappingVersions reads.
            File(cacheDir, "xm_to_tc_mapping").writeText(
                Json.encodeToString(MappingData.serializer(JsonElement.serializer()), data)
            )
        })
    }

    override fun loadMappingVersions(): SingleFromCallable<MappingVersions> {
        return SingleFromCallable(Callable {
            val serializer = MappingData.serializer(JsonElement.serializer())
            // Both files must exist and parse. If either fails, the whole single fails and no
            // partial versions are emitted.
            val tcToXm = Json.decodeFromString(serializer, File(cacheDir, "tc_to_xm_mapping").readText())
            val xmToTc = Json.decodeFromString(serializer, File(cacheDir, "xm_to_tc_mapping").readText())
            MappingVersions(tcToXm.version, xmToTc.version)
        })
    }

    companion object
}
