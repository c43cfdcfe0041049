package com.xm.feature.attribution.appsflyer

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface AdvertisingIdProvider {

    /**
     * Typed as RxJava's internal SingleMap, so an implementation must return a map() result.
     */
    val advertisingId: SingleMap<*, String>
}
