/*
 * Gson model of a close-by result, holding one symbol and id plus two parallel groups of fields,
 * suffixed 1 and 2. Each group has a ticket, command, quantity, open time and open price. Each
 * open time arrives twice, once as a Long and once as a string field with an S suffix.
 */
package com.xm.webTrader.network

import com.google.gson.annotations.SerializedName

data class CloseByOrderResponse(
    @SerializedName("mSymbol") var symbol: String,
    @SerializedName("mId") var id: String,
    @SerializedName("mTicket1") var ticket1: Long,
    @SerializedName("mCmd1") var command1: Int,
    @SerializedName("mQuantity1") var quantity1: Double,
    @SerializedName("mOpenTime1") var openTime1: Long,
    @SerializedName("mOpenTime1S") var openTime1S: String,
    @SerializedName("mOpenPrice1") var openPrice1: Double,
    @SerializedName("mTicket2") var ticket2: Long,
    @SerializedName("mCmd2") var command2: Int,
    @SerializedName("mQuantity2") var quantity2: Double,
    @SerializedName("mOpenTime2") var openTime2: Long,
    @SerializedName("mOpenTime2S") var openTime2S: String,
    @SerializedName("mOpenPrice2") var openPrice2: Double,
)
