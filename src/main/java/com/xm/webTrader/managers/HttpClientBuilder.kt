/*
 * Assembles the OkHttp client builder that the network calls start from. FullStory's interceptors
 * go in first, then connection retry, 15-second read and connect timeouts and a cookie jar, then
 * the app interceptors in a fixed order. Interceptors run in the order they are added, so the
 * header interceptors see each request before the maintenance, MT4 and authentication ones.
 * addLoggingInterceptors is a separate extension that callers use to append logging interceptors.
 */
package com.xm.webTrader.managers

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.fullstory.FS
import com.trading.common.net.interceptor.ApiErrorLoggingInterceptor
import com.moczul.ok2curl.CurlInterceptor
import com.xm.logger.BugTrackerHttpInterceptor
import com.xm.webTrader.network.interceptors.AkamaiHeaderInterceptor
import com.xm.webTrader.network.interceptors.AuthenticationInterceptor
import com.xm.webTrader.network.interceptors.AuthenticationInterceptorCallback
import com.xm.webTrader.network.interceptors.HeadersInterceptor
import com.xm.webTrader.network.interceptors.MT4Interceptor
import com.xm.webTrader.network.interceptors.MaintenanceInterceptor
import com.xm.webTrader.network.interceptors.MaintenanceInterceptorCallback
import java.util.concurrent.TimeUnit
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object HttpClientBuilder {

	/**
	 * One instance is shared by every builder given logging interceptors, and its logging lambda
	 * is empty.
	 */
	private val curlInterceptor = CurlInterceptor { }

	@JvmStatic
	fun createHttpClientBuilder(
		headersInterceptor: HeadersInterceptor,
		mt4Interceptor: MT4Interceptor,
		akamaiHeaderInterceptor: AkamaiHeaderInterceptor,
		maintenanceInterceptorCallback: MaintenanceInterceptorCallback,
		authenticationInterceptorCallback: AuthenticationInterceptorCallback,
		flipperHelper: FlipperHelper,
	): OkHttpClient.Builder {
		val builder = OkHttpClient.Builder()
		// Called before anything else, so whatever interceptors FullStory adds come ahead of the
		// app's own.
		FS.okhttp_addInterceptors(builder)
		builder
			.apply {
				retryOnConnectionFailure(true)
				readTimeout(15L, TimeUnit.SECONDS)
				connectTimeout(15L, TimeUnit.SECONDS)
				cookieJar(JavaNetCookieJar(XmCookieManager.getInstance()))

			}

		// The resulting chain is headers, Akamai, bug tracker, maintenance, MT4, authentication,
		// then flipperHelper's configuration.
		return builder.addInterceptor(headersInterceptor)
			.addInterceptor(akamaiHeaderInterceptor)
			.addCommonInterceptors(
				maintenanceInterceptorCallback,
				mt4Interceptor
			) {
				addInterceptor(AuthenticationInterceptor(authenticationInterceptorCallback = authenticationInterceptorCallback))
				flipperHelper.configure(this)
			}
	}

	/**
	 * Adds its three interceptors, then runs additionalConfig on the same builder so that config's
	 * additions come last.
	 */
	private fun OkHttpClient.Builder.addCommonInterceptors(
		maintenanceInterceptorCallback: MaintenanceInterceptorCallback,
		mt4Interceptor: MT4Interceptor,
		additionalConfig: OkHttpClient.Builder.() -> Unit
	) = addInterceptor(BugTrackerHttpInterceptor())
		.addInterceptor(MaintenanceInterceptor(maintenanceInterceptorCallback))
		.addInterceptor(mt4Interceptor)
		.apply(additionalConfig)

	/**
	 * Level NONE makes HttpLoggingInterceptor log nothing, and the curl, API-error and Chucker
	 * interceptors follow it.
	 */
	@JvmStatic
	fun OkHttpClient.Builder.addLoggingInterceptors(
		apiErrorLoggingInterceptor: ApiErrorLoggingInterceptor,
		chukerInterceptor: ChuckerInterceptor,
	) = addInterceptor(
		HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
	)
		.addInterceptor(curlInterceptor)
		.addInterceptor(apiErrorLoggingInterceptor)
		.addInterceptor(chukerInterceptor)
}
