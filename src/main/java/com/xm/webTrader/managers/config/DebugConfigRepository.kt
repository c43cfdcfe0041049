package com.xm.webTrader.managers.config

import com.xm.contract.feature_watchlists.WatchlistsGwConfig
import com.xm.webTrader.Environment

/**
 * The debug settings, kept in the app's preferences ([DebugConfigPreferences]) and overridable
 * by a system property of the same key, read through [ConfigManager].
 */
interface DebugConfigRepository {

    /** Entries whose value is a set of named switches (each stored as `key_name`). */
    data class ToggledMap(val map: Map<String, Boolean>?)

    /** Key names are the entries' names in lower case; defaults: off, production, nothing set. */
    enum class DebugConfigKeys(override val defaultValue: Any?) : ConfigKey {
        TARGET_STAGING_CHART_ENVIRONMENT(false),
        MAR(false),
        APP_ENVIRONMENT(Environment.PRODUCTION),
        SERVER_FLAG_MT4(false),
        OVERRIDEN_MEMBERS_AREA_DOMAIN(""),
        OVERRIDE_SYSTEM_WATCHLIST_CONFIG(false),
        SYSTEM_WATCHLIST_CONFIG(ToggledMap(WatchlistsGwConfig.WLConfig.entries.associate { it.key to true })),
        SIM_COUNTRY("");

        override val key: String
            get() = name.lowercase()
    }

    fun getDebugConfigValues(): Map<String, Any?>
    fun isTargetStagingChartEnvironment(): Boolean
    fun isMarEnabled(): Boolean
    fun getEnvironment(): Environment?
    fun isServerFlagMt4Enabled(): Boolean
    fun getOverridenMembersAreaDomain(): String?
    fun isOverrideSystemWatchlistConfig(): Boolean
    fun getSimCountry(): String?
}
