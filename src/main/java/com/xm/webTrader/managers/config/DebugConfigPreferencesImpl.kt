/*
 * Reads debug config values from SharedPreferences and falls back to each key's default. Enums are
 * stored by name and parsed into Environment. A toggle map is stored as one boolean per entry,
 * under the key joined to the entry name with an underscore.
 */
package com.xm.webTrader.managers.config

import android.content.SharedPreferences
import com.xm.webTrader.Environment

class DebugConfigPreferencesImpl(
    private val sharedPreferences: SharedPreferences
) : DebugConfigPreferences {
    override fun getEnum(
        config: DebugConfigRepository.DebugConfigKeys
    ): Enum<*> {
        // Throws IllegalArgumentException if the stored text, or the default's name, is not an
        // Environment constant.
        return Environment.valueOf(
            requireNotNull(
                sharedPreferences.getString(
                    config.key,
                    config.defaultValue.toString()
                )
            )
        )
    }

    override fun getBoolean(
        config: DebugConfigRepository.DebugConfigKeys
    ): Boolean {
        // A default that is not a Boolean falls back to false.
        return sharedPreferences.getBoolean(config.key, config.defaultValue as? Boolean ?: false)
    }

    override fun getString(
        config: DebugConfigRepository.DebugConfigKeys
    ): String {
        // A stored string wins. Otherwise the default is cast, so a default that is not a String
        // throws ClassCastException.
        return (sharedPreferences.getString(config.key, null) ?: config.defaultValue) as String
    }

    override fun getToggleStates(
        config: DebugConfigRepository.DebugConfigKeys
    ): Map<String, Boolean> {
        // Example: key "k" with map {a=false} reads boolean "k_a" and defaults to false, while an
        // entry mapped to null defaults to true. A default that is not a ToggledMap gives an empty
        // map.
        return (config.defaultValue as? DebugConfigRepository.ToggledMap)?.map?.let { map ->
            map.keys.associateBy({ it }, {
                sharedPreferences.getBoolean(config.key + '_' + it, map[it] ?: true)
            })
        } ?: emptyMap()
    }

    /**
     * Only DebugConfigKeys are parsed as enums. Other keys with an enum default return that
     * default unchanged, as do defaults of any type besides Boolean, String or Enum.
     */
    override fun getDebugConfigValue(config: ConfigKey): Any? = when (val default = config.defaultValue) {
        is Boolean -> sharedPreferences.getBoolean(config.key, default)
        is String -> sharedPreferences.getString(config.key, default)
        is Enum<*> -> (config as? DebugConfigRepository.DebugConfigKeys)?.let { getEnum(it) } ?: default
        else -> default
    }
}
