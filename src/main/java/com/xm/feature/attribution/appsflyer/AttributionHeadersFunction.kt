package com.xm.feature.attribution.appsflyer

import com.xm.feature.attribution.appsflyer.data.AppsFlyerAttributionData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Private to this file. Each apply builds a new merger around the headers it is given.
 */
private class AttributionHeadersFunction
constructor(
    private val source: Single<AppsFlyerAttributionData>,
    private val sharedPreferences: AppsFlyerSharedPreferences
) : Function<Map<String, String>, Single<Map<String, String>>> {
    // Headers are merged only after source emits. An error from source fails the returned Single.
    override fun apply(map: Map<String, String>): Single<Map<String, String>> =
        source.map(AttributionHeadersMerger(sharedPreferences, map))
}

/**
 * The headers this Single gives, with the cached AppsFlyer data and the attribution data of
 * [source] added (see AttributionHeadersMerger).
 */
internal fun Single<Map<String, String>>.addAppsFlyerHeaders(
    source: Single<AppsFlyerAttributionData>,
    sharedPreferences: AppsFlyerSharedPreferences,
): Single<Map<String, String>> = flatMap(AttributionHeadersFunction(source, sharedPreferences))
