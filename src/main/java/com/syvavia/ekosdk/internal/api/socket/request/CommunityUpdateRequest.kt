/*
 * Carries the fields of a community update; only communityId is required, and each other setting
 * may be left null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject

/**
 * avatarFileId has no default, so every caller must pass it explicitly, even if only as null.
 */
data class CommunityUpdateRequest(
        val communityId: String,
        val displayName: String? = null,
        val description: String? = null,
        val isPublic: Boolean? = null,
        val categoryIds: List<String>? = null,
        val metadata: JsonObject? = null,
        val avatarFileId: String?,
        val needApprovalOnPostCreation: Boolean? = null,
        val onlyAdminCanPost: Boolean? = null,
        val allowCommentInStory: Boolean? = null
)
