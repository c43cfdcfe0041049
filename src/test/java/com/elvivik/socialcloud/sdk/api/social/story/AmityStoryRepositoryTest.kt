package com.elvivik.socialcloud.sdk.api.social.story

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * Stories job, as the community page asks for its story ring: the community's story target comes
 * from the server into the cache, with its community and whether it has a story not seen yet.
 */
@RunWith(RobolectricTestRunner::class)
class AmityStoryRepositoryTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private val session = SdkTestSession(
        mapOf(
            "/api/v4/stories/story-targets" to """{
                "storyTargets":[{"targetId":"internal-c1","targetPublicId":"c1","targetType":"community",
                  "lastStoryExpiresAt":"${now.plusHours(2)}","lastStorySeenExpiresAt":"${now.plusHours(1)}",
                  "targetUpdatedAt":"$now"}],
                "stories":[],"users":[],"files":[],"communityUsers":[],"communityCategories":[],"reactions":[],
                "communities":[{"communityId":"c1","channelId":"c1","userId":"u2","displayName":"Traders",
                  "isPublic":true,"isOfficial":true,"postsCount":3,"membersCount":10,"isDeleted":false,
                  "createdAt":"$now","updatedAt":"$now"}]
            }"""
        )
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun communityStoryTargetComesWithItsCommunityAndUnseenState() {
        session.start()

        val target = AmitySocialClient.newStoryRepository()
            .getStoryTarget(AmityStory.TargetType.COMMUNITY, "c1")
            .timeout(10, TimeUnit.SECONDS)
            .blockingFirst()

        target as AmityStoryTarget.COMMUNITY
        assertEquals("c1", target.targetId)
        assertEquals("Traders", target.getCommunity()!!.getDisplayName())
        assertTrue(target.hasUnseen())
        val request = session.request("/api/v4/stories/story-targets")
        assertEquals("community", request.requestUrl!!.queryParameter("targets[0][targetType]"))
        assertEquals("c1", request.requestUrl!!.queryParameter("targets[0][targetId]"))
    }
}
