/*
 * Handles story creation events by building one story target record per story and attaching the
 * list to the dto before the base listener persists it. Each record takes the seen-expiry value
 * already stored locally for its target, if there is one, so creating a story does not reset that
 * value.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.dto.social.story.StoryTargetDto
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetLocalDataStore

class StoryCreated : StoryEventListner() {
    override val eventName = "story.created"

    /**
     * This always returns true, so creation events are processed even though the story is not yet
     * cached, which the base check would require.
     */
    override fun shouldProcessEvent(dto: StoryQueryDto): Boolean {
        return true
    }

    override fun processEvent(dto: StoryQueryDto) {
        val storyTargetList = dto.stories?.map { storyDto ->
            StoryTargetDto(
                targetType = storyDto.targetType,
                targetId = storyDto.targetId,
                targetPublicId = storyDto.targetPublicId,
                lastStoryExpiresAt = storyDto.expiresAt,
                lastStorySeenExpiresAt = null,
                targetUpdatedAt = storyDto.updatedAt
            ).apply {
                // Without a stored target, lastStorySeenExpiresAt stays null.
                StoryTargetLocalDataStore().getStoryTarget(
                    AmityStory.TargetType.enumOf(storyDto.targetType),
                    storyDto.targetId ?: ""
                )?.let { storyTarget ->
                    lastStorySeenExpiresAt = storyTarget.localLastStorySeenExpiresAt
                }
            }
        }
        // This must be set before super.processEvent hands the dto to the persister. If stories is
        // null, storyTargets becomes null too.
        dto.storyTargets = storyTargetList
        super.processEvent(dto)
    }
}
