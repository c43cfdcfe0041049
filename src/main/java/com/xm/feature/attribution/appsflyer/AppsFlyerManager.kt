package com.xm.feature.attribution.appsflyer

import com.xm.analytics.AppsFlyerLogger
import com.xm.feature.attribution.appsflyer.data.AppsFlyerAttributionData
import com.xm.feature.attribution.appsflyer.data.AppsFlyerInstallConversionData
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Also extends AppsFlyerLogger. The return types are RxJava internal SingleFlatMap and SingleMap,
 * so implementations must return flatMap() and map() results.
 */
interface AppsFlyerManager : AppsFlyerLogger {

    fun isInitialized(): Boolean

    /**
     * Sets the customer ID.
     *
     * @param customerUserId The id to be set for the customer.
     */
    fun setCustomerUserId(customerUserId: String)

    /**
     * This API allows for any in-app event tracking.
     *
     * @param eventValues Event values.
     */
    fun logEvent(eventValues: Map<String, Any>): Boolean

    /**
     * Returns the install conversion data.
     */
    fun getConversionData(): SingleFlatMap<*, AppsFlyerInstallConversionData>

    /**
     * Asks for the first installation attribution from AppsFlyer.
     */
    fun getAttributionData(): SingleMap<*, AppsFlyerAttributionData>

    /**
     * Empty companion can act as a receiver for extension members.
     */
    companion object
}
