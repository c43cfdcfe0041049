/*
 * Holds per-message read and delivered counts; Gson maps wire keys contentId and feedId onto
 * messageId and subChannelId.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class MessageMarkerDto(
    @SerializedName("contentId")
    val messageId: String,
    @SerializedName("feedId")
    val subChannelId: String,
    @SerializedName("readCount")
    val readCount: Int,
    @SerializedName("deliveredCount")
    val deliveredCount: Int
) : EkoObjectDto()
