/*
 * Holds one pin target from a response: its id, its type and when its pins last changed, all
 * nullable when absent.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class PinTargetDto(
        @SerializedName("targetId")
        val targetId : String? = null,
        @SerializedName("targetType")
        val targetType : String? = null,
        @SerializedName("lastPinsUpdatedAt")
        val lastPinsUpdatedAt : DateTime? = null
)
