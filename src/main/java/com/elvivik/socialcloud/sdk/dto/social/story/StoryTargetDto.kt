/*
 * Describes one story target by its ids, type and update time, plus the expiry times of its last
 * story and last seen story.
 */
package com.elvivik.socialcloud.sdk.dto.social.story

import org.joda.time.DateTime

data class StoryTargetDto (
    val targetId: String?,
    val targetPublicId: String?,
    val targetType: String?,
    val lastStoryExpiresAt: DateTime?,
    var lastStorySeenExpiresAt: DateTime?,
    val targetUpdatedAt: DateTime?
)
