/*
 * Gson body for order modification; callers set the three DoubleValue fields, while expiration
 * defaults to an empty LongValue.
 */
package com.xm.webTrader.network

import com.google.gson.annotations.SerializedName

data class ModifyOrderRequest(
    @SerializedName("mOpenPrice") private val openPrice: DoubleValue,
    @SerializedName("mStopLoss") private val stopLoss: DoubleValue,
    @SerializedName("mTakeProfit") private val takeProfit: DoubleValue,
    @SerializedName("mExpirationDate") private val expirationDate: LongValue = LongValue(),
)
