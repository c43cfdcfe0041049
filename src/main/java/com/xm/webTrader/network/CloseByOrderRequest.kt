/*
 * Gson body for a close-by call, carrying the opposite ticket as string field mOther.
 */
package com.xm.webTrader.network

import com.google.gson.annotations.SerializedName

data class CloseByOrderRequest(
    @SerializedName("mOther") val otherOrderId: String,
)
