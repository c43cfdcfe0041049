package com.xm.webTrader.managers.config

/**
 * isActivated decides whether startup reports ready or fetches first.
 */
interface RemoteConfigPreferences {
    fun fetch()
    fun isActivated(): Boolean

    /** The fetched remote value of the key, typed as its default; null when none was fetched. */
    fun getRemoteConfigValue(key: RemoteConfigRepository.RemoteConfigKeys): Any?
}
