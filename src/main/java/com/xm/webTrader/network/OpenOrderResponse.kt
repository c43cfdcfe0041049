/*
 * Carries what openOrder emits after it posts an OpenOrderRequest. Gson fills each property from
 * the JSON key in its SerializedName annotation.
 */
package com.xm.webTrader.network

import com.google.gson.annotations.SerializedName

/**
 * Has every field of ModifyOrderResponse, plus a plain Double commission and a DoubleValue margin
 * rate.
 */
data class OpenOrderResponse(
    @SerializedName("mSymbol")
    var symbol: String,
    @SerializedName("mId")
    var id: String,
    @SerializedName("mTicket")
    var ticket: Long,
    @SerializedName("mCmd")
    var command: Int,
    @SerializedName("mQuantity")
    var quantity: Double,
    @SerializedName("mOpenTime")
    var openTime: Long,
    @SerializedName("mOpenTimeS")
    var openTimeS: String,
    @SerializedName("mOpenPrice")
    var openPrice: Double,
    @SerializedName("mCommission")
    var commission: Double,
    @SerializedName("mStopLoss")
    var mStopLoss: DoubleValue,
    @SerializedName("mTakeProfit")
    var mTakeProfit: DoubleValue,
    @SerializedName("mMarginRate")
    var mMarginRate: DoubleValue
)
