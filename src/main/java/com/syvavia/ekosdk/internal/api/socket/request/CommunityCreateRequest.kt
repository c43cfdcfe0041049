/*
 * Holds the settings for a new community as a request payload; every field is nullable and
 * defaults to null, so callers set only what they need.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject

/**
 * categoryIds and userIds are mutable lists held by reference, and metadata is a free-form Gson
 * JsonObject.
 */
data class CommunityCreateRequest(
        val displayName: String? = null,
        val description: String? = null,
        val categoryIds: MutableList<String>? = null,
        val isPublic: Boolean? = null,
        val metadata: JsonObject? = null,
        val userIds: MutableList<String>? = null,
        val avatarFileId: String? = null,
        val needApprovalOnPostCreation: Boolean? = null,
        val onlyAdminCanPost: Boolean? = null,
        val allowCommentInStory: Boolean? = null,
)
