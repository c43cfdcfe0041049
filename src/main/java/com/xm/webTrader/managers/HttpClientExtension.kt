/*
 * Flattens a registration request and its AppsFlyer data into string parameter maps, with the
 * attribution entries added after the fixed registration fields.
 */
package com.xm.webTrader.managers

import com.trading.core.util.filterNotNullValues
import com.xm.feature.attribution.appsflyer.data.AppsFlyerData
import com.xm.webTrader.models.external.register.RegisterRequest
import com.xm.webTrader.models.external.register.toJson2

/**
 * Null values are dropped, so for example a missing clickId leaves out the "clickid" key entirely.
 */
fun AppsFlyerData.toAppsFlyerParams(attributionData: String?): Map<String, String> {
	return mapOf(
		"campaignId" to campaignId,
		"attribution" to attributionData,
		"affid" to affId,
		"affidts" to affIdTs,
		"clickid" to clickId,
		"clickidts" to clickIdTs,
		"rafid" to rafId,
		"rafidts" to rafIdTs,
		"gid" to gid,
		"gidts" to gIdTs,
		"Referer" to refererUrl
	)
		.filterNotNullValues()
}

fun RegisterRequest.toRegisterParams(): LinkedHashMap<String, String?> =
	linkedMapOf(
		"url" to domainUrl,
		"installation_id" to installationId,
		"app_id" to appId,
		"language" to language,
		"visitor_country" to visitorCountry,
		"ip_address" to ipAddress,
		"sim_country" to simCountry,
		"fcm_token" to pushToken.token,
		"enable_mt4" to "true"
	)

fun RegisterRequest.toRegisterRequestMap(): LinkedHashMap<String, String?> =
	toRegisterParams()
		.apply {
			// None of the attribution keys match a registration key, so nothing is overwritten,
			// and a null appsFlyerData adds nothing.
			putAll(
				appsFlyerData?.toAppsFlyerParams(
					attributionData?.toJson2()
				).orEmpty()
			)
		}
