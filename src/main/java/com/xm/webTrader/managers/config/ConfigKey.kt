/*
 * Pairs a config entry's storage key with its fallback default value.
 */
package com.xm.webTrader.managers.config

interface ConfigKey {
    val key: String
    val defaultValue: Any?
}
