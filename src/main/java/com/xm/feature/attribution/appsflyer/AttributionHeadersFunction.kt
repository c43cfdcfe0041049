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
