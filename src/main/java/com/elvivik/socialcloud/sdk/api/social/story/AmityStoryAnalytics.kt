package com.elvivik.socialcloud.sdk.api.social.story

import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsRepository
import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsService
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventContentType
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository

import io.reactivex.rxjava3.core.Completable

/** The analytics of one story. */
class AmityStoryAnalytics(private val story: AmityStory) {

    /**
     * The user has seen the story: a "view" event is captured for it, and its target's latest seen
     * expiry moves up to the story's (so the story and earlier ones count as seen on this device).
     */
    fun markAsSeen(): Completable {
        return Completable.defer {
            val storyId = story.getStoryId()
            val event = AnalyticsRepository().createAnalyticEvent(
                contentId = storyId,
                contentType = AnalyticsEventContentType.STORY,
                activityType = "view",
                syncPriority = AnalyticsEventSyncPriority.HIGH,
                deduplicationKey = "$storyId.view"
            )
            AnalyticsService().captureEvent(event)
            val expiresAt = story.getExpiresAt()
            val targetRepository = StoryTargetRepository()
            val seen = targetRepository.getStoryTarget(story.getTargetType(), story.getTargetId())
                ?.localLastStorySeenExpiresAt
            if (expiresAt == null || (seen != null && !seen.isBefore(expiresAt))) {
                Completable.complete()
            } else {
                targetRepository.updateStoryTargetLocalLastStorySeenExpiresAt(
                    story.getTargetType(), story.getTargetId(), expiresAt
                ).andThen(StoryRepository().triggerStoryReload(storyId))
            }
        }
    }
}
