/*
 * Connects the app to the AppsFlyer SDK. init registers this object as the conversion listener and
 * starts tracking. The conversion and app-open callbacks pass their maps to handleAttributionData,
 * which saves non-organic attribution through AppsFlyerSharedPreferences and can relaunch the
 * splash screen with a deep link. getAttributionData builds a device and app descriptor on demand,
 * and getConversionData turns it into headers.
 */
package com.xm.feature.attribution.appsflyer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.trading.model.AppConfig
import com.xm.analytics.AnalyticsManager
import com.xm.feature.attribution.appsflyer.data.AppsFlyerAttributionData
import com.xm.feature.attribution.appsflyer.data.AppsFlyerData
import com.xm.logger.BugTracker
import com.xm.webapp.activities.SplashScreen

import io.reactivex.rxjava3.core.Single

import java.net.URLDecoder

import timber.log.Timber

class AppsFlyerManagerImpl(
	private val context: Context,
	private val appConfig: AppConfig,
	private val appsFlyerSharedPreferences: AppsFlyerSharedPreferences,
	private val advertisingIdProvider: AdvertisingIdProvider
) : AppsFlyerConversionListener, AppsFlyerManager {

	/**
	 * The SDK singleton is configured once, when this object is built and before init runs, and
	 * every method here goes through it.
	 */
	private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance().apply {
		setDebugLog(false)
		enableFacebookDeferredApplinks(true)
		setCollectOaid(true)
		setCollectIMEI(true)
	}

	private val activityClass: Class<*> = SplashScreen::class.java

	/**
	 * The callbacks below only fire after this call has registered this object with the key.
	 */
	override fun init(appsFlyerKey: String) {
		appsFlyerLib.init(appsFlyerKey, this, context)
		appsFlyerLib.start(context)
	}

	override fun trackEvent(eventKey: String) {
		val eventValues: Map<String, Any?> = emptyMap()
		appsFlyerLib.logEvent(context, eventKey, eventValues)
	}

	override fun setCustomerUserId(userId: String) {
		Timber.d("APPSFLYER setUserId: $userId")
		appsFlyerLib.setCustomerUserId(userId)
	}

	override val isInitialized: Boolean
		get() = appsFlyerSharedPreferences.isFirstLaunch()

	/**
	 * Saves AppsFlyer data
	 * Returns true if saved successfully and false if the install is organic
	 */
	override fun logEvent(data: Map<String, Any?>): Boolean {
		// do nothing if organic
		val afStatus = data["af_status"] as? String
		// A missing af_status counts as non-organic and is saved. An explicit other value, such as
		// "Organic", returns false and stores nothing.
		if (afStatus != null && afStatus != "Non-organic") return false
		// Each field is kept only if its value is a String, and absent keys or other types become
		// null. The key "gId" is read but stored as gid.
		val appsFlyerData = AppsFlyerData(
			createdAt = System.currentTimeMillis(),
			affId = data["affId"] as? String,
			affIdTs = data["affIdTs"] as? String,
			clickId = data["clickId"] as? String,
			clickIdTs = data["clickIdTs"] as? String,
			gid = data["gId"] as? String,
			gIdTs = data["gIdTs"] as? String,
			rafId = data["rafId"] as? String,
			rafIdTs = data["rafIdTs"] as? String,
			campaignId = data["campaignId"] as? String,
			refererUrl = data["refererUrl"] as? String,
			affDebug = data["aff_debug"] as? String
		)

		appsFlyerSharedPreferences.saveData(appsFlyerData, data)
		BugTracker.getInstance().logWithTag(
			1,
			APPS_FLYER_TAG,
			"Appsflyer: data are saved successfully."
		)
		return true
	}

	override fun getAppsFlyerId(): String? = appsFlyerLib.getAppsFlyerUID(context)

	/**
	 * Passes an empty header map, the attribution Single and the preferences to
	 * addAppsFlyerHeaders.
	 */
	override fun getConversionData() = Single.just(emptyMap<String, String>())
		.addAppsFlyerHeaders(getAttributionData(), appsFlyerSharedPreferences)

	override fun getAttributionData(): Single<AppsFlyerAttributionData> {
		// A failed advertising-id lookup becomes an empty id with tracking not limited, so the
		// Single still emits. The aie field is the inverse flag as text: limited true gives
		// "false".
		val androidId = advertisingIdProvider.fetchAdvertisingId().onErrorReturn { "" to false }
		return androidId.map { (id, isTrackingLimited) ->
			val customerUserId = appsFlyerSharedPreferences.getCustomerUserId()
			val appsFlyerId = appsFlyerLib.getAppsFlyerUID(context) ?: ""
			val applicationVersion = appConfig.versionName.value
			val osVersion = Build.VERSION.RELEASE
			val applicationTracking = (!isTrackingLimited).toString()
			val packageName = appConfig.applicationId.value
			val installerName = context.packageManager
				.getInstallerPackageName(context.packageName) ?: "unknown"

			AppsFlyerAttributionData(
				appsflyerId = appsFlyerId,
				appVersionName = applicationVersion,
				bundleIdentifier = packageName,
				os = osVersion,
				aie = applicationTracking,
				appStore = installerName,
				advertisingId = id,
				// The app reads no IMEI (the SDK collects it itself).
				imei = null
			).apply {
				// This log runs inside map, so every subscription logs again.
				BugTracker.getInstance().logAsync(
					0,
					"ATTRIBUTION_DATA",
					"Appsflyer: AppsFlyer Attribution Data generated successfully.",
					data = toMap()
				)
			}
		}
	}

	override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
		// The value may arrive as a Boolean or a String, and String.toBoolean ignores case. Any
		// other value counts as not first launch, and then this callback does nothing.
		val isFirstLaunch = when (val firstLaunchValue = conversionData[IS_FIRST_LAUNCH_KEY]) {
			is Boolean -> firstLaunchValue
			is String -> firstLaunchValue.toBoolean()
			else -> false
		}
		val afStatus = conversionData[AF_STATUS_KEY] as String?
		if (isFirstLaunch) {
			BugTracker.getInstance().logAsync(
				2,
				APPS_FLYER_TAG,
				"Appsflyer: received conversion event",
				data = mapOf("conversionData" to conversionData.toString())
			)
			// Only non-organic installs send the analytics event. Organic data still reaches
			// handleAttributionData, where logEvent declines to save it.
			if (afStatus == "Non-organic") {
				AnalyticsManager.getInstance().logEvent("appsflyer_user_install").also {
					BugTracker.getInstance().logWithTag(
						1,
						APPS_FLYER_TAG,
						"Appsflyer: appsflyer_user_install"
					)
				}
			}
			handleAttributionData(conversionData)
		}
	}

	override fun onConversionDataFail(errorMessage: String) {
		BugTracker.getInstance().logAsync(
			1,
			APPS_FLYER_TAG,
			"Appsflyer: Error onConversionDataFail",
			data = mapOf("errorMessage" to errorMessage)
		)
	}

	/**
	 * There is no first-launch check here, so every app-open attribution saves data and may
	 * relaunch the splash screen.
	 */
	override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
		Timber.tag(APPS_FLYER_TAG)
		Timber.log(Log.WARN, "Appsflyer: onAppOpenAttribution", attributionData)

		handleAttributionData(attributionData)
	}

	override fun onAttributionFailure(errorMessage: String) {
		BugTracker.getInstance().logAsync(
			2,
			APPS_FLYER_TAG,
			"Appsflyer: Error onAttributionFailure",
			data = mapOf("errorMessage" to errorMessage)
		)
		// The error text is treated as a possibly URL-encoded link. Hosts other than onelink.me
		// and appsflyer.com return early.
		try {
			val decodedUrl = URLDecoder.decode(errorMessage, "UTF-8")
			val parsedUrl: Uri = Uri.parse(decodedUrl)
			if (!(parsedUrl.host?.contains("onelink.me") == true
					|| parsedUrl.host?.contains("appsflyer.com") == true)
			) return
			// The query "a=1&b=2&" drops its trailing empty part and gives {a=1, b=2}. A part with
			// no '=' maps to itself, "x=1=2" gives x to 2, and a repeated key keeps its last
			// value.
			val params = parsedUrl.query?.split("&".toRegex())
				?.dropLastWhile { it.isEmpty() }
				?.map { it.split('=') }
				?.map { it.first() to it.last() }?.toMap()
			params?.let { logEvent(it) }

		} catch (exception: Exception) {
			// Decoding or parsing errors are reported here instead of leaving the SDK callback.
			BugTracker.getInstance().logException(3, APPS_FLYER_TAG, exception)
		}
	}

	fun handleAttributionData(map: MutableMap<String, out Any>) {
		val deepLinkUrl = map["af_dp"] as String?

		logEvent(map)

		if (deepLinkUrl != null) {
			Intent(context, activityClass).apply {
				data = Uri.parse(deepLinkUrl)
				// NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK empties
				// the existing back stack so the splash screen starts alone.
				flags = Intent.FLAG_ACTIVITY_NEW_TASK
					.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
					.or(Intent.FLAG_ACTIVITY_NO_ANIMATION)
			}.also {
				context.startActivity(it)
			}
		}

	}

	companion object {
		private const val APPS_FLYER_TAG = "APPSFLYER"
	}
}
