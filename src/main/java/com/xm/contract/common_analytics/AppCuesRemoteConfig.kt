/*
 * Declares a single boolean switch that implementers answer through isEnabled.
 */
package com.xm.contract.common_analytics

interface AppCuesRemoteConfig {
    fun isEnabled(): Boolean
}
