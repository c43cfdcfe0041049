package com.xm.feature.attribution.appsflyer

import com.xm.analytics.AppsFlyerLogger
import com.xm.feature.attribution.appsflyer.data.AppsFlyerAttributionData
import io.reactivex.rxjava3.core.Single

/**
 * Also extends AppsFlyerLogger.
 */
interface AppsFlyerManager : AppsFlyerLogger {

    /**
     * Starts the AppsFlyer SDK with the app's key.
     */
    fun init(appsFlyerKey: String)

    val isInitialized: Boolean

    /**
     * Sets the customer ID.
     *
     * @param customerUserId The id to be set for the customer.
     */
    override fun setCustomerUserId(customerUserId: String)

    /**
     * This API allows for any in-app event tracking.
     *
     * @param eventValues Event values.
     */
    fun logEvent(eventValues: Map<String, Any?>): Boolean

    /**
     * Returns the install conversion data as the AppsFlyer request headers.
     */
    fun getConversionData(): Single<Map<String, String>>

    /**
     * Asks for the first installation attribution from AppsFlyer.
     */
    fun getAttributionData(): Single<AppsFlyerAttributionData>

    /**
     * Empty companion can act as a receiver for extension members.
     */
    companion object
}
