/*
 * Optional channel update fields, all null by default; unlike the create options, it has no
 * visibility flag or user list.
 */
package com.elvivik.socialcloud.sdk.model.chat.channel

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject

data class ChannelUpdateOption(
        val displayName: String? = null,
        val avatarFileId: String? = null,
        val metadata: JsonObject? = null,
        val tags: AmityTags? = null
)
