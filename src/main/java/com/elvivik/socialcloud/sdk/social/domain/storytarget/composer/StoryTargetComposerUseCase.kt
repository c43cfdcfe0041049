package com.elvivik.socialcloud.sdk.social.domain.storytarget.composer

import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityGetUseCase

import org.joda.time.DateTime

/**
 * Completes a story target from the cache: the counts of its stories still syncing or failed, the
 * latest story expiry the user has seen (server's or this device's, whichever is later; a story
 * expiring at or before it is seen), whether a later synced story is unseen, and its community.
 */
internal class StoryTargetComposerUseCase {

    fun execute(target: AmityStoryTarget): AmityStoryTarget {
        if (target === AmityStoryTarget.UNKNOWN) {
            return target
        }
        val targetType = target.targetType
        val targetId = target.targetId
        val storyRepository = StoryRepository()
        target.syncingStoriesCount = storyRepository.getSyncingStoriesCount(targetType, targetId)
        target.failedStoriesCount = storyRepository.getFailedStoriesCount(targetType, targetId)

        val highestSeen = latest(target.lastStorySeenExpiresAt, target.localLastStorySeenExpiresAt)
        val highestStory = latest(
            latest(target.lastStoryExpiresAt, target.localLastStoryExpiresAt),
            storyRepository.getHighestSyncedStoryExpiresAt(targetType, targetId)
        )
        target.highestSeen = highestSeen
        target.hasUnseen = highestStory != null && (highestSeen == null || highestStory.isAfter(highestSeen))

        if (target is AmityStoryTarget.COMMUNITY) {
            target.community = CommunityGetUseCase().execute(targetId)
        }
        return target
    }

    private fun latest(first: DateTime?, second: DateTime?): DateTime? {
        return when {
            first == null -> second
            second == null -> first
            second.isAfter(first) -> second
            else -> first
        }
    }
}
