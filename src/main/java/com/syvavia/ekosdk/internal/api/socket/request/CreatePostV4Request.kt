/*
 * Holds the inputs for creating a post: target, Gson JSON content, attachments and mentionees,
 * each nullable and null by default.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.google.gson.JsonObject

data class CreatePostV4Request(
    val targetType: String? = null,
    val targetId: String? = null,
    val data : JsonObject? = null,
    val dataType: String? = null,
    val attachments: List<AmityPostAttachment>? = null,
    val metadata: JsonObject? = null,
    val mentionees: List<AmityMentioneeTarget>? = null
)
