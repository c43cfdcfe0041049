package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel

/** Read markers (unread counts, read receipts) are kept for the channels of the SDK's channel types. */
object MarkerSyncEngine {

    fun isMarkerSyncSupport(channelType: String?): Boolean =
        AmityChannel.Type.values().any { it.apiKey == channelType }
}
