/*
 * Builds a story-creation request for an image. It fixes dataType to "image", packs the file id
 * and the display mode into data, and turns each story item into its payload.
 */
package com.elvivik.socialcloud.sdk.dto.social.story

import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryImageDisplayMode
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryItem
import com.google.gson.JsonObject

class CreateImageStoryRequest(
    referenceId: String,
    targetType: String,
    targetId: String,
    fileId: String,
    storyItems: List<AmityStoryItem>,
    metadata: JsonObject?,
    imageDisplayMode: AmityStoryImageDisplayMode
) : CreateStoryRequest(
    referenceId = referenceId,
    targetType = targetType,
    targetId = targetId,
    dataType = "image",
    data = JsonObject().apply {
        addProperty("fileId", fileId)
        /**
         * The mode goes out as its apiKey.
         */
        addProperty("imageDisplayMode", imageDisplayMode.apiKey)
    },
    items = storyItems.map { it.payload },
    metadata = metadata
)
