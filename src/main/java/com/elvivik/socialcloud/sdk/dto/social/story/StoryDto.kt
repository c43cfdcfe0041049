/*
 * Carries one story's fields as plain values, with every property nullable so absent fields stay
 * null; data, metadata and items stay raw Gson JSON trees, and expiry is a Joda DateTime.
 */
package com.elvivik.socialcloud.sdk.dto.social.story

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.syvavia.ekosdk.internal.api.dto.EkoObjectDto
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * As a data class, its generated equals, hashCode and copy use only the constructor properties
 * listed here, not anything inherited from EkoObjectDto.
 */
data class StoryDto(

        val storyId: String?,
        val referenceId: String?,
        val path: String?,
        val creatorId: String?,
        val creatorPublicId: String?,
        val targetId: String?,
        val targetPublicId: String?,
        val targetType: String?,
        val dataType: String?,
        val data: JsonObject?,
        val metadata: JsonObject?,
        val items: JsonArray?,
        val flagCount: Int?,
        val commentsCount: Int?,
        val reactionsCount: Int?,
        val isDeleted: Boolean?,
        val myReactions: List<String>?,
        val reactions: AmityReactionMap?,
        val impression: Int?,
        val reach: Int?,
        val expiresAt: DateTime?
) : EkoObjectDto()
