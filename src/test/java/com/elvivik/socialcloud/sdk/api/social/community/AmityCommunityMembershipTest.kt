package com.elvivik.socialcloud.sdk.api.social.community

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Joining and leaving a community, as a community's page shows it: the page's live community turns
 * joined, with the server's member count, once the join is answered, and back once the user leaves.
 */
@RunWith(RobolectricTestRunner::class)
class AmityCommunityMembershipTest {

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun joiningAndLeavingChangeTheLiveCommunity() {
        session.store.communities.add("c1", "Traders", creator = "u3", members = (1..12).map { "m$it" })
        session.start()
        val repository = AmityCommunityRepository()
        val shown = CopyOnWriteArrayList<AmityCommunity>()
        val page = repository.getCommunity("c1").subscribe { shown += it }
        try {
            awaitShown(shown, joined = false, members = 12)

            repository.joinCommunity("c1").timeout(10, TimeUnit.SECONDS).blockingAwait()
            awaitShown(shown, joined = true, members = 13)
            assertEquals("POST", session.request("/api/v3/communities/c1/join").method)

            repository.leaveCommunity("c1").timeout(10, TimeUnit.SECONDS).blockingAwait()
            awaitShown(shown, joined = false, members = 12)
            assertEquals("DELETE", session.request("/api/v3/communities/c1/leave").method)
        } finally {
            page.dispose()
        }
    }

    /** Waits (20 s at most) until the last community shown has [joined] and [members]. */
    private fun awaitShown(shown: List<AmityCommunity>, joined: Boolean, members: Int) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            val last = shown.lastOrNull()
            if (last != null && last.isJoined() == joined && last.getMemberCount() == members) return
            Thread.sleep(20)
        }
        val last = shown.lastOrNull()
        assertEquals(joined to members, last?.let { it.isJoined() to it.getMemberCount() })
    }
}
