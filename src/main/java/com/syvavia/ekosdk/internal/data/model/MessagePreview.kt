/*
 * Immutable message summary: creator and channel ids, a type string with nullable JSON data, a
 * deletion flag, a segment and Joda timestamps.
 */
package com.syvavia.ekosdk.internal.data.model

import com.google.gson.JsonObject
import org.joda.time.DateTime

internal data class MessagePreview(
    val messagePreviewId: String,
    val dataType: String,
    val data: JsonObject?,
    val channelId: String,
    val subChannelId: String,
    val creatorId: String,
    val isDeleted: Boolean,
    val segment: Int,
    val createdAt: DateTime,
    val updatedAt: DateTime
)
