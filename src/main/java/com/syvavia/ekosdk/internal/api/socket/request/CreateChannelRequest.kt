/*
 * Holds the settings for creating a channel, including member user IDs and free-form JSON
 * metadata.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject

/**
 * Every field defaults to null, so a caller may set any subset by name.
 */
data class CreateChannelRequest(
        val type: String? = null,
        val displayName: String? = null,
        val tags: List<String>? = null,
        val avatarFileId: String? = null,
        val metadata: JsonObject? = null,
        val isPublic: Boolean? = null,
        val userIds: List<String>? = null
)
