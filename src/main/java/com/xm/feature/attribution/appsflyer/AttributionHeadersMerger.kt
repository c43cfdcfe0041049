package com.xm.feature.attribution.appsflyer

import com.google.gson.GsonBuilder
import com.trading.core.util.filterNotNullValues
import com.xm.feature.attribution.appsflyer.data.AppsFlyerAttributionData
import io.reactivex.rxjava3.functions.Function

/**
 * Adds the cached AppsFlyer data and the attribution data, serialized as JSON, to the headers.
 */
internal class AttributionHeadersMerger
constructor(
    private val sharedPreferences: AppsFlyerSharedPreferences,
    private val headers: Map<String, String>
) : Function<AppsFlyerAttributionData, Map<String, String>> {
    override fun apply(attributionData: AppsFlyerAttributionData): Map<String, String> {
        // Read on every apply, so each emission uses the cache as it is at that moment.
        val cachedAttributionData = sharedPreferences.getAttributionData()
        return if (cachedAttributionData != null) {
            // Works on a copy, so the caller's headers map is never modified.
            val updatedHeaders = headers.toMutableMap()
            // Cached tracking entries replace input headers that have the same key; a header
            // holds no null value, so absent fields are left out.
            updatedHeaders.putAll(cachedAttributionData.toTrackingMap().filterNotNullValues())
            updatedHeaders.apply {
                // Written last, so it replaces any tp-attribution entry from headers or cache.
                // serializeNulls keeps null fields as JSON null instead of dropping them.
                put(
                    "tp-attribution",
                    GsonBuilder().serializeNulls().create().toJson(attributionData)
                )
            }
        } else {
            // Without cached data, only tp-attribution is added to the copied headers.
            headers.toMutableMap().apply {
                put(
                    "tp-attribution",
                    GsonBuilder().serializeNulls().create().toJson(attributionData)
                )
            }
        }
    }
}
