/*
 * Holds a network payload of sixteen Double values decoded with kotlinx.serialization. As the
 * serial keys spell out, there is one value for each pairing of Initial or Maintenance, of Market,
 * Limit, Stop or StopLimit, and of Long or Short.
 */
package com.xm.feature.symbols.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each of the sixteen keys must appear in the input or decoding
 * fails; SerialName maps each m-prefixed wire key to a shorter property name.
 */
@Serializable
data class SymbolMarginMultiplier(
    @SerialName("mInitialMarketLong") val initMarketLong: Double,
    @SerialName("mInitialMarketShort") val initMarketShort: Double,
    @SerialName("mInitialLimitLong") val initLimitLong: Double,
    @SerialName("mInitialLimitShort") val initLimitShort: Double,
    @SerialName("mInitialStopLong") val initStopLong: Double,
    @SerialName("mInitialStopShort") val initStopShort: Double,
    @SerialName("mInitialStopLimitLong") val initStopLimitLong: Double,
    @SerialName("mInitialStopLimitShort") val initStopLimitShort: Double,
    @SerialName("mMaintenanceMarketLong") val maintenanceMarketLong: Double,
    @SerialName("mMaintenanceMarketShort") val maintenanceMarketShort: Double,
    @SerialName("mMaintenanceLimitLong") val maintenanceLimitLong: Double,
    @SerialName("mMaintenanceLimitShort") val maintenanceLimitShort: Double,
    @SerialName("mMaintenanceStopLong") val maintenanceStopLong: Double,
    @SerialName("mMaintenanceStopShort") val maintenanceStopShort: Double,
    @SerialName("mMaintenanceStopLimitLong") val maintenanceStopLimitLong: Double,
    @SerialName("mMaintenanceStopLimitShort") val maintenanceStopLimitShort: Double,
)
