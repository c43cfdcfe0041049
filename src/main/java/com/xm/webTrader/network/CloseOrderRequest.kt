/*
 * Gson body for a close call, sending only the quantity to close.
 */
package com.xm.webTrader.network

import com.google.gson.annotations.SerializedName

data class CloseOrderRequest(
    @SerializedName("mQuantity") val quantity: Double,
)
