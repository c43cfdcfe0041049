package com.elvivik.socialcloud.sdk.api.core.follow

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityUserFollowInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Following a user, as a profile's follow button does: the server's answer decides the status, and
 * an accepted follow raises the user's follower count in the live follow info the profile shows.
 */
@RunWith(RobolectricTestRunner::class)
class AmityFollowTest {

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun anAcceptedFollowIsShownWithOneMoreFollower() {
        session.store.users.add("u2", "Bob")
        (1..5).forEach { session.store.communities.follow("f$it", "u2") }
        (1..2).forEach { session.store.communities.follow("u2", "f$it") }
        session.start()
        val relationship = AmityRelationShip()
        val shown = CopyOnWriteArrayList<AmityUserFollowInfo>()
        val profile = relationship.getFollowInfo("u2").subscribe { shown += it }
        try {
            awaitShown(shown, AmityFollowStatus.NONE, followers = 5)

            val status = relationship.follow("u2").timeout(10, TimeUnit.SECONDS).blockingGet()

            assertEquals(AmityFollowStatus.ACCEPTED, status)
            assertEquals("POST", session.request("/api/v4/me/following/u2").method)
            awaitShown(shown, AmityFollowStatus.ACCEPTED, followers = 6)
        } finally {
            profile.dispose()
        }
    }

    /** Waits (20 s at most) until the follow info last shown has [status] and [followers]. */
    private fun awaitShown(shown: List<AmityUserFollowInfo>, status: AmityFollowStatus, followers: Int) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            val last = shown.lastOrNull()
            if (last != null && last.getStatus() == status && last.getFollowerCount() == followers) return
            Thread.sleep(20)
        }
        assertEquals(status to followers, shown.lastOrNull()?.let { it.getStatus() to it.getFollowerCount() })
    }
}
