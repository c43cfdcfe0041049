package com.xm.webTrader.network

import com.xm.webTrader.models.external.MaintenanceMode

import io.reactivex.rxjava3.core.Single

interface MaintenanceModeAPI {
    /**
     * Whether the brand's trading platform [platformName] is under maintenance (read from the
     * brand's web trader server).
     */
    fun fetchMaintenanceMode(brandName: String, platformName: String): Single<MaintenanceMode>
}
