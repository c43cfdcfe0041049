/*
 * Gson model of a closed-order result with its ticket, command, quantity, open and close data, and
 * money totals for commission, swaps and profit. Stop loss and take profit come wrapped in
 * DoubleValue, unlike the plain Double prices. Open and close times each arrive both as a Long and
 * as an S-suffixed string.
 */
package com.xm.webTrader.network

import com.google.gson.annotations.SerializedName

data class CloseOrderResponse(
    @SerializedName("mSymbol") var symbol: String,
    @SerializedName("mId") var id: String,
    @SerializedName("mTicket") var ticket: Long,
    @SerializedName("mCmd") var command: Int,
    @SerializedName("mQuantity") var quantity: Double,
    @SerializedName("mOpenTime") var openTime: Long,
    @SerializedName("mOpenTimeS") var openTimeS: String,
    @SerializedName("mOpenPrice") var openPrice: Double,
    @SerializedName("mStopLoss") var mStopLoss: DoubleValue,
    @SerializedName("mTakeProfit") var mTakeProfit: DoubleValue,
    @SerializedName("mCloseTime") var closeTime: Long,
    @SerializedName("mCloseTimeS") var closeTimeS: String,
    @SerializedName("mClosePrice") var closePrice: Double,
    @SerializedName("mCommission") var commission: Double,
    @SerializedName("mSwaps") var swaps: Double,
    @SerializedName("mProfit") var profit: Double,
)
