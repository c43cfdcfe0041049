package com.elvivik.socialcloud.sdk.api.social.story

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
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

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun communityStoryTargetComesWithItsCommunityAndUnseenState() {
        val store = session.store
        store.communities.add("c1", "Traders", "u2")
        // u1 has seen the community's first story, not the one posted since
        store.stories.see(store.stories.add("c1", "u2", store.now().minusHours(2)), "u1")
        store.stories.add("c1", "u2")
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
