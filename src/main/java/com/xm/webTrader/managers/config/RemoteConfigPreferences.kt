package com.xm.webTrader.managers.config

/**
 * isActivated decides whether startup reports ready or fetches first.
 */
interface RemoteConfigPreferences {
    fun fetch()
    fun isActivated(): Boolean
}
