package com.elvivik.socialcloud.uikit.community.explore.viewmodel

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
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

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun recommendedCommunitiesAreShownAndAnEmptyTrendingSectionIsMarkedEmpty() {
        // two public communities the user has not joined, nobody in them yet: nothing trends
        session.store.communities.add("c1", "Traders", creator = "u3")
        session.store.communities.add("c2", "Gold fans", creator = "u3")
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
        session.store.communities.addCategory("k1", "Forex")
        session.store.communities.addCategory("k2", "Metals")
        session.start()

        val categories = collectPaged(AmityExploreCommunityViewModel().getCategories(), 2) { it.getCategoryId() }

        assertEquals(setOf("Forex", "Metals"), categories.map { it.getName() }.toSet())
    }
}
