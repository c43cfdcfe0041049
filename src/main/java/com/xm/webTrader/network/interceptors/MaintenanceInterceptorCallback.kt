/*
 * Callback receiving the MaintenanceMode detected in a 503 maintenance reply.
 */
package com.xm.webTrader.network.interceptors

import com.xm.webTrader.models.external.MaintenanceMode

interface MaintenanceInterceptorCallback {

    fun onMaintenance(maintenanceMode: MaintenanceMode)
}
