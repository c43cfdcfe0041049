package com.xm.feature.community.entity.post

import android.widget.TextView
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostHeaderItem
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostItem
import com.elvivik.socialcloud.uikit.community.newsfeed.view.AmityBasePostView
import com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel.AmityPostDetailsViewModel
import com.elvivik.socialcloud.uikit.social.AmitySocialUISettings
import com.google.gson.JsonObject
import com.xm.feature.community.R
import com.xm.feature.community.ui.onboarding.OnboardingActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import io.reactivex.rxjava3.processors.ReplayProcessor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Translating a post in the real app: another member's post in German, shown as the feed shows it
 * (the app's text renderer in the kit's post view), offers "See translation" to an English-speaking
 * user once the community's translations are on; a tap asks the community service for the post's
 * translation and shows it, with "See original" to go back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class PostTranslationTest : BackendJobTest() {

    companion object {
        @JvmStatic
        @BeforeClass
        fun switchTranslationsOn() {
            BackendJobTest.backend.store.addUser("reader@example.com", "Secret-1")
            // the remote config's switch for the community's translations (its system-property form)
            System.setProperty("community_translations", "true")
        }

        @JvmStatic
        @AfterClass
        fun switchTranslationsOff() {
            System.clearProperty("community_translations")
        }
    }

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun aForeignPostIsShownInTheAppLanguageOnATap() {
        AppAgainstBackend.emailLogin("reader@example.com", "Secret-1").getOrThrow()
        session.start()
        session.store.users.add("u2", "Bea")
        val postId = session.store.posts.add("u2", "community", "c1", "Gold steigt",
            JsonObject().apply { addProperty("language", "de") })
        // the post's text in the app's language, as the community service translates it
        backend.store.communityTexts[postId] = mapOf("de" to "Gold steigt", "en" to "Gold is rising")
        // Any of the app's Hilt screens builds the community repository, which installs the app's
        // translations and post renderers in the kit, as the community tab does.
        val host = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val postView = AmityBasePostView(host).apply {
            setup(AmitySocialUISettings.getViewHolder("text".hashCode()), NoClicks)
            bind(post(postId))
        }
        host.setContentView(postView)
        val text = postView.findViewById<TextView>(R.id.expandableTexView)
        val button = postView.findViewById<TextView>(R.id.cbTranslation)
        assertEquals("Gold steigt", text.text.toString())
        assertEquals("See translation", button.text.toString())

        button.performClick()
        idleUntil { text.text.toString() == "Gold is rising" }

        assertEquals("Gold is rising", text.text.toString())
        assertEquals("See original", button.text.toString())
        // the stand-in translates for a logged-in user's token, by the post's id and the app's language
        assertTrue("POST /xm-community/translations" in backend.calls)
    }

    /** The post as its page's view model gives it to the post view. */
    private fun post(postId: String): AmityBasePostItem {
        val viewModel = AmityPostDetailsViewModel().apply { this.postId = postId }
        val pages = ReplayProcessor.create<PagingData<AmityBasePostItem>>()
        val feed = viewModel.getFeed { pages.onNext(it) }.subscribe()
        idleUntil { pages.hasValue() }
        return collectPaged(pages, 1) { it.post.getPostId() }.single().also { feed.dispose() }
    }

    private object NoClicks : AmityBasePostView.Listener {
        override fun onUserClick(user: AmityUser) = Unit
        override fun onCommunityClick(community: AmityCommunity) = Unit
        override fun onMenuClick(item: AmityBasePostHeaderItem) = Unit
        override fun onReactionCountClick(postId: String) = Unit
    }
}
