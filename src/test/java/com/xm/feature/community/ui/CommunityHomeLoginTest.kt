package com.xm.feature.community.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.allViews
import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityPostDetailsActivity
import com.xm.feature.community.ui.notifications.NotificationsHistoryActivity
import com.xm.feature.community.ui.search.SearchActivity
import androidx.navigation.fragment.NavHostFragment
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.google.android.material.tabs.TabLayout
import com.xm.app.home.HomeActivity
import com.xm.app.views.HomeBottomNavigationView
import com.xm.backend.BackendStore
import com.xm.feature.community.R
import com.xm.feature.community.ui.onboarding.OnboardingActivity
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.activities.SplashScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The community tab from home through the real app (its Hilt graph, the backend stand-in, the social
 * SDK set up by the app on the social stand-in its setting names): the gateway finds the user eligible,
 * so home shows the tab; a member's tab shows the community name and the posts of the communities
 * joined, and a post's reactions list their users; with its flag on, the Live tab lists the live
 * streams' titles; a poll post shows its answers and a picked answer's vote is counted and shown;
 * a user with no community account goes to onboarding, and the tab shows the user once it ends;
 * back from the user's own page, the tab shows its tabs and the feed again.
 * From the tab's header: search finds the posts of each typed text (not one of under three
 * characters), the bell opens the notification history, where a tapped
 * notification is marked read on the server and opens its post.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class CommunityHomeLoginTest : LoggedInScreenTest() {

    private val session = SdkTestSession()

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        FLAGS.forEach { System.clearProperty(it) }
        session.stop()
    }

    /**
     * Runs the main looper task by task, its clock moving on to each next task, until [done] or 20 s:
     * the screens' spinners turn for as long as they show, so a run until idle would not end.
     */
    private fun idleUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(10) else looper.runOneTask()
        }
    }

    /** Opens [screen] as the app started it, its frames held while it shows (a spinner there never stops). */
    private fun <T : Activity> openScreen(screen: Class<T>, intent: Intent): T {
        ShadowChoreographer.setPaused(true)
        try {
            return Robolectric.buildActivity(screen, intent).setup().get()
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** A member (Ann) of Traders, where Bob posted; Miners, which she has not joined, has a post too. Returns her social user id. */
    private fun seedMember(user: BackendStore.User): String {
        // the backend stand-in serves the whole class and refuses a community name taken by an earlier test's user
        backend.store.communityAccounts.register(user, user.email.substringBefore('@'))!!
        val member = user.profileId.toString()
        session.store.users.add(member, "Ann")
        session.store.users.add("u2", "Bob")
        session.store.communities.add("c1", "Traders", "u2", members = listOf(member))
        session.store.communities.add("c2", "Miners", "u3")
        session.store.posts.add("u2", "community", "c1", "Gold at a record")
        session.store.posts.add("u3", "community", "c2", "Copper is down")
        return member
    }

    /** Logs the user in, opens home and, once home shows the community tab, taps it. */
    private fun openCommunityTab(email: String, prepare: (BackendStore.User) -> Unit = {}): HomeActivity {
        session.serveTheApp()
        // The app starts at its launcher, which holds the eligibility service from then on, and the
        // user logs in.
        Robolectric.buildActivity(SplashScreen::class.java).create()
        logIn(email, prepare = prepare)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val menu = activity.binding.bottomNavigation.menu
        val tab = menu.findItem(HomeBottomNavigationView.BottomNavigationTabs.ACTION_COMMUNITY_TAB.menuId)
        idleUntil { tab.isVisible && activity.binding.bottomNavigation.allItemsEnabled }
        assertTrue("the community tab is shown", tab.isVisible)
        menu.performIdentifierAction(tab.itemId, 0)
        idleUntil { activity.shownTab() is CommunityHomeFragment }
        return activity
    }

    private fun HomeActivity.shownTab(): Fragment? =
        (binding.fragmentContainer.getFragment<Fragment>() as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun HomeActivity.communityTab(): View = (shownTab() as CommunityHomeFragment).requireView()

    @Test
    fun aMembersTabShowsTheirNameThePostsOfTheCommunitiesJoinedAndAPostsReactions() {
        var post = ""
        val activity = openCommunityTab("member@example.com") {
            seedMember(it)
            session.store.users.add("u4", "Cleo")
            post = session.store.posts.add("u2", "community", "c1", "Oil at a low")
            session.store.comments.addReaction("post", post, "u4")
        }
        val tab = activity.communityTab()

        idleUntil { tab.findText("Oil at a low") != null }

        assertEquals("Ann", tab.findViewById<TextView>(R.id.username).text.toString())
        assertTrue(tab.findText("Gold at a record")!!.isShown)
        assertEquals(null, tab.findText("Copper is down"))

        // the post's "Reactions" lists who reacted
        val reactions = tab.findText("Oil at a low")!!.parentsUntil(tab).firstNotNullOf { it.findText(activity.getString(R.string.amity_reactions)) }
        reactions.performClick()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        idleUntil { content.findText("Cleo") != null }
        assertTrue(content.findText("Cleo")!!.isShown)
    }

    @Test
    fun withTheStoryFlagOnTheFeedShowsTheStoryPanelOfACommunityJoined() {
        System.setProperty("community_story", "true")
        val activity = openCommunityTab("reader@example.com") {
            seedMember(it)
            session.store.stories.add("c1", "u2")
        }

        idleUntil { activity.node("Traders") != null }
        assertTrue(activity.node("Traders") != null)
    }

    @Test
    fun withTheLiveFlagOnTheLiveTabListsTheLiveStreamsTitles() {
        System.setProperty("community_show_lives_tab", "true")
        val activity = openCommunityTab("viewer@example.com") {
            seedMember(it)
            session.store.stories.addStream("Market open", "u2", description = "Gold and oil")
            session.store.stories.addStream("Closed talk", "u2", status = "recorded")
        }
        val tab = activity.communityTab()
        idleUntil { tab.findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(2) != null }

        tab.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        idleUntil { tab.findText("Market open\n\nGold and oil") != null }
        assertTrue(tab.findText("Market open\n\nGold and oil")!!.isShown)
        assertEquals(null, tab.findText("Closed talk"))
    }

    @Test
    fun withNoCommunityAccountTheTabGoesToOnboardingAndShowsTheUserOnceItEnds() {
        val activity = openCommunityTab("visitor@example.com") { session.store.users.add(it.profileId.toString(), "Bea_FX") }

        // the tab may ask for the notification permission first
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil {
            started = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == OnboardingActivity::class.java.name }
            started != null
        }
        val onboarding = started ?: error("onboarding not started")
        assertEquals(OnboardingActivity::class.java.name, onboarding.intent.component?.className)
        assertTrue("POST /xm-community/login" in backend.calls)

        // the onboarding registered the name (OnboardingRegisterTest) and closes
        backend.store.communityAccounts.register(backend.store.user("visitor@example.com")!!, "Bea_FX")
        shadowOf(activity).receiveResult(onboarding.intent, Activity.RESULT_OK, null)
        val tab = activity.communityTab()
        idleUntil { tab.findViewById<TextView>(R.id.username).text.toString() == "Bea_FX" }

        assertEquals("Bea_FX", tab.findViewById<TextView>(R.id.username).text.toString())
    }

    @Test
    fun searchFindsThePostsOfTheTypedTextAndNotAShorterOne() {
        val activity = openCommunityTab("searcher@example.com") { seedMember(it) }
        val tab = activity.communityTab()
        val search = tab.findViewById<View>(R.id.search)
        idleUntil { search.isShown }

        search.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component?.className)
        val screen = openScreen(SearchActivity::class.java, started)
        val results = screen.findViewById<ViewGroup>(android.R.id.content)
        screen.type("go")
        val typed = System.currentTimeMillis()
        idleUntil { System.currentTimeMillis() - typed > 3_000 }
        assertEquals(null, results.findText("Gold at a record"))
        screen.type("gold")

        idleUntil { results.findText("Gold at a record") != null }
        assertTrue(results.findText("Gold at a record")!!.isShown)
        assertEquals(null, results.findText("Copper is down"))

        // a second query in the same screen lists its own posts in place of the first's
        screen.type("copper")
        idleUntil { results.findText("Copper is down") != null && results.findText("Gold at a record") == null }
        assertTrue(results.findText("Copper is down")!!.isShown)
        assertEquals(null, results.findText("Gold at a record"))
    }

    @Test
    fun aPollInTheFeedShowsItsAnswersAndAPickedAnswersVoteIsCountedAndShown() {
        var member = ""
        var poll = ""
        val activity = openCommunityTab("voter@example.com") {
            member = seedMember(it)
            poll = session.store.comments.addPoll("u2", "Where is oil going?", listOf("a1" to "Higher", "a2" to "Lower"), "single",
                TimeUnit.DAYS.toMillis(3))
            session.store.posts.addPoll("u2", "community", "c1", "Where is oil going?", poll)
        }
        val tab = activity.communityTab()
        idleUntil { tab.findText("Lower") != null }
        val item = tab.findText("Where is oil going?")!!.parentsUntil(tab).first { it.findViewById<View>(R.id.pollSubmitText) != null }
        val vote = item.findViewById<View>(R.id.pollSubmitText)
        assertTrue(item.findText("Higher")!!.isShown)
        assertTrue(item.findText("0 votes")!!.isShown)

        // with no answer picked the vote button sends nothing
        vote.performClick()
        val tapped = System.currentTimeMillis()
        idleUntil { System.currentTimeMillis() - tapped > 1_000 }
        val sent = generateSequence { session.server.takeRequest(0, TimeUnit.SECONDS) }.map { it.path!! }.toList()
        assertTrue(sent.none { it.startsWith("/api/v3/polls") })

        item.findText("Higher")!!.performClick()
        vote.performClick()
        idleUntil { item.findText("100%") != null }

        val answers = session.store.comments.pollDto(poll, member)!!["answers"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf(1, 0), answers.map { it["voteCount"].asInt })
        assertTrue(answers[0]["isVotedByUser"].asBoolean)
        assertTrue(item.findText("1 vote")!!.isShown)
        assertTrue(item.findText("100%")!!.isShown)
    }

    @Test
    fun theBellOpensTheNotificationsAndATappedOneIsMarkedReadAndOpensItsPost() {
        System.setProperty("community_amity_direct_push_notifications", "true")
        var member = ""
        var post = ""
        val activity = openCommunityTab("notified@example.com") {
            member = seedMember(it)
            post = session.store.posts.add(member, "community", "c1", "My gold call")
            session.store.comments.add("post", post, "u2", "Agreed")
        }
        val bell = activity.communityTab().findViewById<View>(R.id.notifications)
        idleUntil { bell.isShown }

        bell.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(NotificationsHistoryActivity::class.java.name, started.component?.className)
        // the start is listed for results and as a plain start too: only the post's start may end the wait below
        shadowOf(activity).clearNextStartedActivities()
        val history = openScreen(NotificationsHistoryActivity::class.java, started)
        idleUntil { history.node("Bob commented on your post") != null }
        history.node("Bob commented on your post")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { session.store.notifications.of(member).single().get("hasRead").asBoolean && shadowOf(history).peekNextStartedActivity() != null }

        assertTrue(session.store.notifications.of(member).single().get("hasRead").asBoolean)
        val opened = shadowOf(history).nextStartedActivity
        assertEquals(AmityPostDetailsActivity::class.java.name, opened.component?.className)
    }

    /** Types [text] into the screen's text field, as the keyboard does, and presses its action key. */
    private fun Activity.type(text: String) {
        idleUntil { nodes().any { SemanticsActions.SetText in it.config } }
        val field = nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        val typed = System.currentTimeMillis()
        idleUntil { System.currentTimeMillis() - typed > 500 }
        nodes().first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    private fun Activity.nodes(): List<SemanticsNode> = window.decorView.allViews.filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()

    /** The composed node showing [text] (or text that starts with it). */
    private fun Activity.node(text: String): SemanticsNode? = nodes().firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith(text) } == true
    }

    private fun View.parentsUntil(root: View): Sequence<ViewGroup> =
        generateSequence(parent as? ViewGroup) { if (it === root) null else it.parent as? ViewGroup }

    /** The text view under this one that shows [text] (or text that starts with it). */
    private fun View.findText(text: String): TextView? = when (this) {
        is TextView -> takeIf { it.text.startsWith(text) }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    /** The Explore tab's recommended row: its join button makes the user a member on the server, and the row drops it. */
    @Test
    fun exploreJoinsARecommendedCommunityOnTheServerAndItLeavesTheRecommendedRow() {
        var member = ""
        val activity = openCommunityTab("joiner@example.com") { member = seedMember(it) }
        val home = activity.communityTab()
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        idleUntil { tabs.tabCount > 1 }
        tabs.getTabAt(1)!!.select()
        idleUntil { home.findViewById<View>(R.id.fragment_recommended_communities)?.findText("Miners")?.isShown == true }
        val recommended = home.findViewById<ViewGroup>(R.id.fragment_recommended_communities)
        assertEquals(null, recommended.findText("Traders"))

        (recommended.findText("Miners")!!.parent as View).findViewById<View>(R.id.btnJoin).performClick()
        idleUntil { session.store.communities.isMember("c2", member) && recommended.findText("Miners")?.isShown != true }

        assertTrue(session.store.communities.isMember("c2", member))
        assertTrue("the joined community leaves the recommended row", recommended.findText("Miners")?.isShown != true)
    }

    /** Back from the user's own page (the header's avatar), the tab's new view shows its tabs and the feed again. */
    @Test
    fun backFromTheProfileTheTabShowsItsTabsAndTheFeedAgain() {
        val activity = openCommunityTab("returner@example.com") { seedMember(it) }
        val before = activity.communityTab()
        idleUntil { before.findText("Gold at a record") != null }

        before.findViewById<View>(R.id.userAvatar).performClick()
        idleUntil { activity.shownTab() !is CommunityHomeFragment }
        (activity.binding.fragmentContainer.getFragment<Fragment>() as NavHostFragment).navController.popBackStack()
        idleUntil { (activity.shownTab() as? CommunityHomeFragment)?.view.let { it != null && it !== before } }
        val tab = activity.communityTab()
        idleUntil { tab.findText("Gold at a record")?.isShown == true }

        assertEquals(2, tab.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        assertTrue(tab.findText("Gold at a record")!!.isShown)
    }

    private companion object {
        /** The remote flags a test turns on (ConfigManagerImp reads a system property of the key first). */
        val FLAGS = listOf("community_amity_direct_push_notifications", "community_story", "community_show_lives_tab")
    }
}
