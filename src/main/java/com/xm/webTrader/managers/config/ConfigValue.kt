/*
 * Describes the shapes a config value can take: free input, a choice from a list, a toggle, a map
 * of toggles, or a button. Each shape carries a flag for whether it comes from remote config.
 */
package com.xm.webTrader.managers.config

interface ConfigValue {
    data class Input(
        val entry: Any,
        val isRemote: Boolean = false
    ) : ConfigValue
    data class Options(
        val option: Any,
        val list: Any,
        val isRemote: Boolean = false
    ) : ConfigValue
    data class Toggle(
        val toggle: Boolean = false,
        val isRemote: Boolean = false
    ) : ConfigValue
    data class ToggledMap(
        val toggle: Boolean = false,
        val map: Any,
        val isRemote: Boolean = false
    ) : ConfigValue
    data class Button(
        val isRemote: Boolean = false
    ) : ConfigValue
}
