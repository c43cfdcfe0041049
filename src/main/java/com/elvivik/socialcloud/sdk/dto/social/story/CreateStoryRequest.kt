/*
 * Common fields of a story-creation request; subclasses fix dataType and build data, while items
 * and metadata may be null.
 */
package com.elvivik.socialcloud.sdk.dto.social.story

import com.google.gson.JsonObject

abstract class CreateStoryRequest(
    val referenceId: String,
    val targetType: String,
    val targetId: String,
    val dataType: String,
    val data: JsonObject?,
    val items: List<JsonObject>? = null,
    val metadata: JsonObject? = null,
)
