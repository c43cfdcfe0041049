package com.xm.feature.attribution.appsflyer

import io.reactivex.rxjava3.core.Single

interface AdvertisingIdProvider {

    /**
     * The advertising id and whether ad tracking is limited.
     */
    fun fetchAdvertisingId(): Single<Pair<String, Boolean>>
}
