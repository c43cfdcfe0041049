/*
 * Body that openOrder posts. Gson writes each property under the key in its SerializedName
 * annotation.
 */
package com.xm.webTrader.network

import com.google.gson.annotations.SerializedName

/**
 * Comment and expiration date default to new empty wrappers, so callers may leave both out.
 */
data class OpenOrderRequest(
    @SerializedName("mSymbol")
    val symbol: String,
    @SerializedName("mCmd")
    val command: Int,
    @SerializedName("mQuantity")
    val quantity: Double,
    @SerializedName("mOpenPrice")
    val openPrice: DoubleValue,
    @SerializedName("mStopLoss")
    val stopLoss: DoubleValue,
    @SerializedName("mTakeProfit")
    val takeProfit: DoubleValue,
    @SerializedName("mComment")
    val comment: StringValue = StringValue(),
    @SerializedName("mExpirationDate")
    val expirationDate: LongValue = LongValue()
)
