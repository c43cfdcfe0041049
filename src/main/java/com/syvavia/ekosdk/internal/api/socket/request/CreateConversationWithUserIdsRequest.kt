/*
 * Describes a conversation to create among the given user IDs.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject

/**
 * avatarFileId has no default; isDistinct is the only non-null field and is true unless set
 * otherwise.
 */
data class CreateConversationWithUserIdsRequest(
        val displayName: String? = null,
        val avatarFileId: String?,
        val userIds: List<String>? = null,
        val tags: List<String>? = null,
        val metadata: JsonObject? = null,
        val isDistinct: Boolean = true // Default true
)
