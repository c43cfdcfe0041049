package com.xm.webTrader.network

import com.xm.webTrader.models.internal.url.UrlInformation
import io.reactivex.rxjava3.core.Single

interface UrlInformationAPI {
    /**
     * The url information for the country and brand (null: the server picks by the visitor),
     * delivered on the main thread. logUrlInformation returns no stream to observe.
     */
    fun getUrlInformation(countryCode: String?, brandId: String?): Single<UrlInformation>

     fun logUrlInformation( body: String):Unit
}
