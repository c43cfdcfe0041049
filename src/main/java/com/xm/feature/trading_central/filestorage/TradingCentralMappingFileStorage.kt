/*
 * Declares Rx-based storage of two mapping documents: saveMapping and loadMapping handle one,
 * overwriteMapping and loadOverwrittenMapping the other, and loadMappingVersions reads both
 * versions together.
 */
package com.xm.feature.trading_central.filestorage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import kotlinx.serialization.json.JsonElement

interface TradingCentralMappingFileStorage {
    fun saveMapping(mapping: MappingData<JsonElement>): Completable
    fun loadMapping(): Single<MappingData<JsonElement>>
    fun overwriteMapping(mapping: MappingData<JsonElement>): Completable
    fun loadOverwrittenMapping(): Single<MappingData<JsonElement>>
    fun loadMappingVersions(): Single<MappingVersions>
}
