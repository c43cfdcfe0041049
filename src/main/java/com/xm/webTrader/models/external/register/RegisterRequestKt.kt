/*
 * Serializes AppsFlyer attribution data to JSON with Gson, writing null fields as explicit JSON
 * nulls instead of omitting them.
 */
@file:JvmName("RegisterRequestKt")

package com.xm.webTrader.models.external.register

import com.google.gson.GsonBuilder
import com.xm.feature.attribution.appsflyer.data.AppsFlyerAttributionData

internal fun AppsFlyerAttributionData.toJson2(): String {
    val gSon = GsonBuilder().serializeNulls().create()
    return gSon.toJson(this)
}
