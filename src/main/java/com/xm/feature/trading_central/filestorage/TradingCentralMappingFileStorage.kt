package com.xm.feature.trading_central.filestorage

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

import kotlinx.serialization.json.JsonElement

/**
 * Each method returns a deferred source, so no file is touched until it is subscribed.
 */
interface TradingCentralMappingFileStorage {
    fun saveMapping(mapping: MappingData<JsonElement>): CompletableFromCallable
    fun loadMapping(): SingleFromCallable<MappingData<JsonElement>>
    fun overwriteMapping(mapping: MappingData<JsonElement>): CompletableFromCallable
    fun loadMappingVersions(): SingleFromCallable<MappingVersions>
}
