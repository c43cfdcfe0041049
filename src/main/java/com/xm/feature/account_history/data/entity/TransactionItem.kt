/*
 * Gson model of one account transaction, where each field is read from the JSON key of the same
 * name. Gson fills the fields by reflection, so a missing key leaves a field null or zero.
 */
package com.xm.feature.account_history.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Only transactionId, timestamp, type and method are declared non-nullable.
 */
data class TransactionItem(
    @SerializedName("transactionId")
    val transactionId: Long,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("type")
    val type: Type,
    @SerializedName("method")
    val method: String,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("paymentId")
    val paymentId: Long?,
    @SerializedName("withdrawalId")
    val withdrawalId: Long?,
    @SerializedName("requestedAmount")
    val requestedAmount: Double?,
    @SerializedName("approvedAmount")
    val approvedAmount: Double?,
    @SerializedName("cancelable")
    val cancelable: Boolean?,
    @SerializedName("completedTimestamp")
    val completedTimestamp: Long?
)
