package com.xm.webTrader.network

import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn

interface ValidationAPI {
    /**
     * Implementations must return RxJava's SingleSubscribeOn, which is a Single that already has
     * subscribeOn applied.
     */
    fun validateUrl(url: String): SingleSubscribeOn<*>
}
