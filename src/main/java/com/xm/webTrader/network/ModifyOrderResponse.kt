/*
 * Carries what modifyOrder emits. Gson fills each property from the JSON key in its SerializedName
 * annotation, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.xm.webTrader.network

import com.google.gson.annotations.SerializedName

/**
 * Stop loss and take profit come as DoubleValue objects, while open price is a plain Double.
 */
data class ModifyOrderResponse(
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
    @SerializedName("mStopLoss")
    var mStopLoss: DoubleValue,
    @SerializedName("mTakeProfit")
    var mTakeProfit: DoubleValue
)
