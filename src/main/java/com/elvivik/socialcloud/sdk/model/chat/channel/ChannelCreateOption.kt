/*
 * Optional channel creation settings; every field defaults to null, so callers name only what they
 * set, such as tags or user ids.
 */
package com.elvivik.socialcloud.sdk.model.chat.channel

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject

data class ChannelCreateOption(
        val displayName: String? = null,
        val avatarFileId: String? = null,
        val metadata: JsonObject? = null,
        val tags: AmityTags? = null,
        val isPublic: Boolean? = null,
        val userIds: List<String>? = null
)
