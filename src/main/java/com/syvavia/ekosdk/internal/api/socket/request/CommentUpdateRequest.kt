package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Body of a comment edit, in the form of CommentCreateRequest; a null field is left out of the
 * request and leaves that part of the comment as it is.
 */
data class CommentUpdateRequest(
        val commentId: String,
        val data: JsonObject? = null,
        val attachments: JsonArray? = null,
        val metadata: JsonObject? = null,
        val mentionees: List<AmityMentioneeTarget>? = null
)
