package com.xm.feature.community.ui.community

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.uikit.community.detailpage.AmityCommunityPageActivity
import com.xm.feature.community.ui.onboarding.OnboardingActivity
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.TestXmApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A community's page in the real app (the kit's page activity with the app's page and profile
 * fragments, as a tap on a community in Explore opens it): the community's name, description and
 * member count above its feed, which lists the community's posts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class CommunityPageTest {

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun thePageShowsTheCommunityAboveItsPosts() {
        session.store.users.add("u3", "Cleo")
        session.store.communities.add("c1", "Gold traders", creator = "u3", description = "Bullion talk",
            members = listOf("u1") + (2..12).map { "m$it" })
        session.store.posts.add("u3", "community", "c1", "Gold is up")
        session.start()
        // Any of the app's Hilt screens builds the community repository, which gives the kit the
        // app's pages, as the community tab does.
        Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val intent = AmityCommunityPageActivity.newIntent(ApplicationProvider.getApplicationContext(), "c1")
        val page = Robolectric.buildActivity(AmityCommunityPageActivity::class.java, intent).setup().get()
        val root = page.window.decorView

        idleUntil { root.texts().containsAll(listOf("Gold traders", "Gold is up")) }

        val texts = root.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Gold traders", "Bullion talk", "Gold is up")))
        assertTrue(texts.toString(), texts.any { it.startsWith("12 ") })
        assertEquals("c1", session.request("/api/v4/posts").requestUrl!!.queryParameter("targetId"))
    }

    /** The texts of the shown text views under this view. */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
