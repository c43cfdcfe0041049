/*
 * Turns a stored moderation entity into the public AmityStreamModeration model and parses each raw
 * JSON label array into typed labels. A null array becomes an empty list, and a null updatedAt is
 * replaced by createdAt.
 */
package com.elvivik.socialcloud.sdk.video.data.moderation

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.video.stream.StreamModerationEntity
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStreamModeration
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStreamModerationLabel
import com.google.gson.JsonArray

import org.joda.time.DateTime

internal class StreamModerationModelMapper : ModelMapper<StreamModerationEntity, AmityStreamModeration>() {

    override fun map(entity: StreamModerationEntity): AmityStreamModeration {
        return with(entity) {
            val flagLabels = convertToLabels(flagLabels)
            val terminateLabels = convertToLabels(terminateLabels)
            AmityStreamModeration(
                moderationId,
                streamId,
                flagLabels,
                terminateLabels,
                createdAt,
                updatedAt ?: createdAt
            )
        }
    }

    private fun convertToLabels(labels: JsonArray?): List<AmityStreamModerationLabel> {
        return labels?.map {
            // Each element must be a JSON object with string fields category and detectedAt. A
            // missing field or a non-object element makes this mapping throw.
            val category = it.asJsonObject["category"].asString
            val detectedAt = it.asJsonObject["detectedAt"].asString
            // Joda's DateTime(Object) constructor parses the string as an ISO 8601 timestamp.
            val detectedAtDateTime = DateTime(detectedAt)
            AmityStreamModerationLabel(category, detectedAtDateTime)
        } ?: emptyList()
    }
}
