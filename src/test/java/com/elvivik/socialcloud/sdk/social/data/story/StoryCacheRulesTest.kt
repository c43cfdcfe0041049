/*
 * Feeds StoryDto and StoryTargetDto payloads through StoryEntityMapper and StoryTargetEntityMapper
 * and checks the resulting rows. For stories it checks the row key, the sync state and the id
 * fields. For targets it checks the hasUnseen flag, the target key and the sorting date. Every
 * mapper call takes a list, and each test reads back its single entry.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.dto.social.story.StoryDto
import com.elvivik.socialcloud.sdk.dto.social.story.StoryTargetDto
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetEntityMapper
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * How story payloads become cache rows: the server's copy of a story made on this device takes
 * the local row's key, and a target has unseen stories only when its latest story expires after
 * the latest one seen.
 */
class StoryCacheRulesTest {

    /**
     * Only storyId and referenceId vary. Internal and public ids differ ("c-internal" vs
     * "creator"), so the test shows which one the mapper stores.
     */
    private fun storyDto(storyId: String?, referenceId: String?) = StoryDto(
        storyId = storyId, referenceId = referenceId, path = null, creatorId = "c-internal",
        creatorPublicId = "creator", targetId = "t-internal", targetPublicId = "community-1",
        targetType = "community", dataType = "image", data = null, metadata = null, items = null,
        flagCount = null, commentsCount = 2, reactionsCount = 5, isDeleted = null, myReactions = null,
        reactions = null, impression = null, reach = null, expiresAt = null
    )

    @Test
    fun serverCopyOfALocalStoryReplacesTheLocalRow() {
        // A referenceId means the story was made on this device. That id becomes uniqueId, so the
        // server copy takes over the local row.
        val entity = StoryEntityMapper().map(listOf(storyDto("s-1", "LOCAL_1"))).single()

        assertEquals("LOCAL_1", entity.uniqueId)
        assertEquals("s-1", entity.storyId)
        // A story coming from the server is marked SYNCED, stored by its apiKey.
        assertEquals(AmityStory.State.SYNCED.apiKey, entity.syncState)
        // the app queries by public ids
        assertEquals("community-1", entity.targetId)
        // The creator is stored by its public id too.
        assertEquals("creator", entity.creatorId)
        // reactionsCount and commentsCount land in reactionCount and commentCount.
        assertEquals(5, entity.reactionCount)
        assertEquals(2, entity.commentCount)
    }

    @Test
    fun storyMadeElsewhereIsKeyedByItsStoryId() {
        // With no referenceId, uniqueId falls back to storyId.
        val entity = StoryEntityMapper().map(listOf(storyDto("s-2", null))).single()

        assertEquals("s-2", entity.uniqueId)
    }

    @Test
    fun targetHasUnseenStoriesOnlyWhenItsLatestStoryExpiresAfterTheSeenOne() {
        // A fixed time keeps the comparisons independent of the clock.
        val now = DateTime(2026, 1, 1, 12, 0)
        // The arguments are the target id, public id, type, latest story expiry, latest seen
        // expiry and the sorting date.
        fun target(last: DateTime?, seen: DateTime?) = StoryTargetEntityMapper().map(
            listOf(StoryTargetDto("t", "community-1", "community", last, seen, now))
        ).single()

        // The latest story expires at 14:00 and the seen one at 13:00, so the target has something
        // unseen.
        assertTrue(target(now.plusHours(2), now.plusHours(1)).hasUnseen)
        // A story exists and nothing has been seen, so it is unseen.
        assertTrue(target(now.plusHours(2), null).hasUnseen)
        // Equal times do not count, because the latest story must expire strictly after the seen
        // one.
        assertFalse(target(now.plusHours(2), now.plusHours(2)).hasUnseen)
        // With no story, there is never anything unseen.
        assertFalse(target(null, null).hasUnseen)
        val seen = target(now.plusHours(1), now.plusHours(2))
        assertFalse(seen.hasUnseen)
        // The row key joins type and public id with a slash.
        assertEquals("community/community-1", seen.uniqueId)
        // The last argument becomes localSortingDate.
        assertEquals(now, seen.localSortingDate)
    }
}
