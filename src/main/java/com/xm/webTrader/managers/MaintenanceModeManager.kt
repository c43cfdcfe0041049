/*
 * A singleton that publishes maintenance mode through modeLiveData, a main-thread LiveData of
 * Event wrappers. It starts out holding MaintenanceMode(false), so an observer that attaches
 * before any update still gets a value.
 */
package com.xm.webTrader.managers

import com.trading.core.streams.Event
import com.trading.core.streams.MainThreadLiveData
import com.xm.webTrader.models.external.MaintenanceMode
import com.xm.webTrader.network.MaintenanceModeAPI
import com.xm.webTrader.streams.MaintenanceModeListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MaintenanceModeManager @Inject constructor(
	private val maintenanceModeAPI: MaintenanceModeAPI
) : MaintenanceModeListener {

	val modeLiveData = MainThreadLiveData<Event<MaintenanceMode>>().apply {
		value = Event(MaintenanceMode(false))
	}

	companion object

}
