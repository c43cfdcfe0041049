package com.elvivik.socialcloud.uikit.community.explore.viewmodel

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The community's Explore tab (CommunityExplorerFragment's sections): the recommended communities
 * come from the server with their names, and a section the server has nothing for is marked empty,
 * so the page hides it; the categories section pages the server's categories.
 */
@RunWith(RobolectricTestRunner::class)
class AmityExploreCommunityViewModelTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private fun community(id: String, name: String) = """{"communityId":"$id","channelId":"$id","userId":"u3",
        "displayName":"$name","isPublic":true,"membersCount":12,"createdAt":"$now","updatedAt":"$now"}"""

    private fun category(id: String, name: String) = """{"categoryId":"$id","name":"$name","avatarFileId":"",
        "metadata":{},"isDeleted":false,"createdAt":"$now","updatedAt":"$now"}"""

    private val session = SdkTestSession(
        mapOf(
            "/api/v3/communities/recommended" to """{"communities":[${community("c1", "Traders")},${community("c2", "Gold fans")}],
                "communityUsers":[],"users":[],"files":[],"categories":[],"feeds":[],"paging":{}}""",
            "/api/v3/community-categories" to """{"categories":[${category("k1", "Forex")},${category("k2", "Metals")}],
                "files":[],"paging":{}}""",
            "/api/v3/communities/top-trending" to """{"communities":[],"communityUsers":[],"users":[],"files":[],
                "categories":[],"feeds":[],"paging":{}}"""
        )
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun recommendedCommunitiesAreShownAndAnEmptyTrendingSectionIsMarkedEmpty() {
        session.start()
        val viewModel = AmityExploreCommunityViewModel()

        val recommended = viewModel.getRecommendedCommunities().timeout(10, TimeUnit.SECONDS).blockingFirst()
        val trending = viewModel.getTrendingCommunities().timeout(10, TimeUnit.SECONDS).blockingFirst()

        assertEquals(setOf("Traders", "Gold fans"), recommended.map { it.displayName }.toSet())
        assertFalse(viewModel.emptyRecommendedList.get())
        assertTrue(trending.isEmpty())
        assertTrue(viewModel.emptyTrendingList.get())
    }

    @Test
    fun theCategoriesSectionPagesTheServersCategories() {
        session.start()

        val categories = collectPaged(AmityExploreCommunityViewModel().getCategories(), 2) { it.getCategoryId() }

        assertEquals(setOf("Forex", "Metals"), categories.map { it.getName() }.toSet())
    }
}
