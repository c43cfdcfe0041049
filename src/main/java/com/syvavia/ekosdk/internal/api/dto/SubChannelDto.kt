/*
 * Describes a sub-channel record read with Gson; several wire keys are renamed to local property
 * names, and every field is nullable.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class SubChannelDto(
    @SerializedName("messageFeedId")
    val subChannelId: String?,
    val channelId: String?,
    val channelPublicId: String?,
    val networkId: String?,
    val channelType: String?,
    val name: String?,
    @SerializedName("lastMessageId")
    val latestMessageId: String?,
    @SerializedName("lastMessageTimestamp")
    val lastActivity: DateTime?,
    val creatorId: String?,
    val creatorPublicId: String?,
    val path: String?,
    @SerializedName("messagePreviewId")
    val messagePreviewId: String?=null,
    val childCount: Int?,
    var isDeleted: Boolean?,
    val editedAt: DateTime?
) : EkoObjectDto()
