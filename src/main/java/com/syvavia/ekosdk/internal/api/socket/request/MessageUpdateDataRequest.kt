package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject

/**
 * Body of a message edit: its new data, tags, metadata and mentions; a null field is left out of
 * the request and leaves that part of the message as it is.
 */
data class MessageUpdateDataRequest(
        val data: JsonObject? = null,
        val tags: AmityTags? = null,
        val metadata: JsonObject? = null,
        val mentionees: List<AmityMentioneeTarget>? = null
)
