/*
 * Holds the Trading Central feature flag that Gson reads from the "isEnabled" and "minimumDeposit"
 * keys.
 */
package com.xm.contract.feature_trading_central

import com.google.gson.annotations.SerializedName

/**
 * Built without arguments, the flag is enabled with a zero minimum deposit.
 */
data class TradingCentralFeatureFlag(
    @SerializedName("isEnabled") val isEnabled: Boolean = true,
    @SerializedName("minimumDeposit") val minimumDeposit: Double = 0.0
)
