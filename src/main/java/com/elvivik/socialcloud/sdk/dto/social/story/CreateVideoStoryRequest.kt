/*
 * Builds a story-creation request for a video, with dataType fixed to "video" and data holding
 * only the file id.
 */
package com.elvivik.socialcloud.sdk.dto.social.story

import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryItem
import com.google.gson.JsonObject

class CreateVideoStoryRequest(
    referenceId: String,
    targetType: String,
    targetId: String,
    fileId: String,
    storyItems: List<AmityStoryItem>,
    metadata: JsonObject?
) : CreateStoryRequest(
    referenceId = referenceId,
    targetType = targetType,
    targetId = targetId,
    dataType = "video",
    data = JsonObject().apply {
        /**
         * Unlike the image request, data has no display mode.
         */
        addProperty("fileId", fileId)
    },
    items = storyItems.map { it.payload },
    metadata = metadata
)
