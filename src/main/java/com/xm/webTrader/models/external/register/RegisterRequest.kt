/*
 * Holds everything needed to send a registration request: target URLs, locale and country data,
 * device identifiers and the push token.
 */
package com.xm.webTrader.models.external.register

import com.xm.data.PushToken
import com.xm.feature.attribution.appsflyer.data.AppsFlyerAttributionData
import com.xm.feature.attribution.appsflyer.data.AppsFlyerData

/**
 * body and both attribution fields may be null when absent.
 */
data class RegisterRequest(
    val url: String,
    val domainUrl: String,
    val language: String,
    val visitorCountry: String,
    val simCountry: String,
    val pushToken: PushToken,
    val ipAddress: String,
    val installationId: String,
    val appId: String,
    val body: Map<*, *>?,
    val attributionData: AppsFlyerAttributionData?,
    val appsFlyerData: AppsFlyerData?
)
