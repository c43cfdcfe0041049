package com.xm.webTrader.managers.config

/**
 * Typed reads of debug config entries by key.
 */
interface DebugConfigPreferences {
    fun getEnum(
        config: DebugConfigRepository.DebugConfigKeys
    ): Enum<*>

    fun getBoolean(
        config: DebugConfigRepository.DebugConfigKeys
    ): Boolean

    fun getString(
        config: DebugConfigRepository.DebugConfigKeys
    ): String

    /**
     * Returns one on/off state per entry name.
     */
    fun getToggleStates(
        config: DebugConfigRepository.DebugConfigKeys
    ): Map<String, Boolean>

    /**
     * The stored value of any config key, read by the type of its default (Boolean, String or the
     * Environment of an enum entry); the default when nothing is stored.
     */
    fun getDebugConfigValue(config: ConfigKey): Any?
}
