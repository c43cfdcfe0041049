/*
 * Channel update payload in which only channelId is required and every other field is nullable.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject

data class ChannelUpdateRequest(
        val channelId: String,
        val displayName: String? = null,
        val tags: AmityTags? = null,
        val metadata: JsonObject? = null,
        val avatarFileId: String?
)
