/*
 * Contract that hands out configuration values as a map whose key and value types are unchecked.
 */
package com.xm.logger.util

interface LogsRemoteConfig {
    fun getConfigValues(): Map<*,*>
}
