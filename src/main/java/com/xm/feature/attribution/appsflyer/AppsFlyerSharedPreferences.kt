/*
 * Storage for AppsFlyer attribution: the manager saves typed and raw conversion data here and
 * reads the customer user id.
 */
package com.xm.feature.attribution.appsflyer

import com.xm.feature.attribution.appsflyer.data.AppsFlyerData

interface AppsFlyerSharedPreferences {

    fun isFirstLaunch(): Boolean
    fun saveData(appsFlyerData: AppsFlyerData, data: Map<String, Any?>)
    fun getAttributionData(): AppsFlyerData?
    fun getCustomerUserId(): String
    fun clear()

}
