package com.xm.webTrader.network

import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

interface MaintenanceModeAPI {
    /**
     * The return type is a concrete RxJava operator, so implementations must end with
     * onErrorResumeNext.
     */
    fun fetchMaintenanceMode(brandName: String, platformName: String):SingleResumeNext<*>
}
