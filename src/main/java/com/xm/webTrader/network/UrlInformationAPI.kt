package com.xm.webTrader.network

import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn

interface UrlInformationAPI {
    /**
     * Must end in observeOn. logUrlInformation returns no stream to observe.
     */
    fun getUrlInformation(urlType: String, hostName :String): SingleObserveOn<*>

     fun logUrlInformation( body: String):Unit
}
