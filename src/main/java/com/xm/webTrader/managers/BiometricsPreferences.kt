/*
 * Declares a readable and settable biometrics flag, and a way to clear it.
 */
package com.xm.webTrader.managers

interface BiometricsPreferences {
	fun setBiometricsEnabled(isEnabled: Boolean)
	fun isBiometricsEnabled(): Boolean
	fun clear()
}
