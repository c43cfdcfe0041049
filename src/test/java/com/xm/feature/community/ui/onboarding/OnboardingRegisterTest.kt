package com.xm.feature.community.ui.onboarding

import android.app.Activity
import android.os.Looper
import androidx.compose.material.ExperimentalMaterialApi
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.xm.feature.community.R
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Joining the community through the real app's onboarding (OnboardingActivity, its fragment's Hilt view
 * model, CommunityRepositoryImpl on the gateway) for a logged-in user: the community service's
 * interests are listed, the user picks one and a free name, and agreeing registers that name with the
 * chosen interest's key; the onboarding then closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class OnboardingRegisterTest : BackendJobTest() {

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun theChosenInterestAndNameAreRegisteredAndOnboardingCloses() {
        // the community service offers two interests; the user has no community account yet
        backend.store.communityAccounts.addInterest("forex", "Forex")
        backend.store.communityAccounts.addInterest("gold", "Gold")
        val user = backend.store.addUser("join@example.com", "Secret-1")
        AppAgainstBackend.emailLogin("join@example.com", "Secret-1").getOrThrow()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is OnboardingFragment }.requireView() as ViewGroup

        // Page by page, as a user goes: each button is tapped once its page has scrolled fully into view.
        page.tap(activity.getString(R.string.community_onboarding_continue))
        page.tap(activity.getString(R.string.community_explore_button))
        page.tap("Gold")
        page.tap(activity.getString(R.string.community_onboarding_continue_button_text))
        idleUntil { page.shownEditText() != null }
        page.shownEditText()!!.setText("Ann_FX")
        page.tap(activity.getString(R.string.label_continue))
        page.tap(activity.getString(R.string.i_agree_and_continue))
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val account = backend.store.communityAccounts.account(user)!!
        assertEquals("Ann_FX", account.displayName)
        assertEquals(listOf("gold"), account.interests)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun aFailedRegistrationShowsTheErrorAndOnboardingStaysOpen() {
        backend.store.communityAccounts.addInterest("oil", "Oil")
        val user = backend.store.addUser("amy@example.com", "Secret-1")
        AppAgainstBackend.emailLogin("amy@example.com", "Secret-1").getOrThrow()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is OnboardingFragment }.requireView() as ViewGroup

        page.tap(activity.getString(R.string.community_onboarding_continue))
        page.tap(activity.getString(R.string.community_explore_button))
        page.tap("Oil")
        page.tap(activity.getString(R.string.community_onboarding_continue_button_text))
        idleUntil { page.shownEditText() != null }
        page.shownEditText()!!.setText("Amy_FX")
        page.tap(activity.getString(R.string.label_continue))
        // another user takes the name before this one agrees, so the service refuses the registration
        backend.store.communityAccounts.register(backend.store.addUser("bob@example.com", "Secret-1"), "Amy_FX")
        page.tap(activity.getString(R.string.i_agree_and_continue))
        idleUntil { activity.isFinishing || activity.supportFragmentManager.findFragmentByTag("error_instance") != null }

        assertFalse(activity.isFinishing)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("error_instance"))
        assertNull(backend.store.communityAccounts.account(user))
        // the error sheet closes itself after its delay (its timer must not fire in a later test)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("error_instance") == null }
    }

    /** Taps the enabled node showing [text] once it lies wholly inside the screen (its page has settled). */
    private fun ViewGroup.tap(text: String) {
        val shown = { shownNode(text)?.takeIf { SemanticsProperties.Disabled !in it.config } }
        idleUntil { shown() != null }
        val node = checkNotNull(shown()) { "\"$text\" was not shown" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun ViewGroup.shownNode(text: String): SemanticsNode? {
        val owner = (getChildAt(0) as RootForTest).semanticsOwner
        val width = owner.rootSemanticsNode.size.width
        return owner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                SemanticsActions.OnClick in node.config &&
                node.positionInRoot.x >= 0 && node.positionInRoot.x + node.size.width <= width
        }
    }

    /** The name page's text box (the onboarding's only one), once that page is composed. */
    private fun View.shownEditText(): EditText? = when {
        this is EditText -> takeIf { isShown }
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shownEditText() }
        else -> null
    }

    /**
     * Runs the main looper (the screen's and the view model's UI thread) task by task until [done] or
     * 20 s, its clock moving on to each next task: the pager's page animations run on those frames.
     * One task at a time, as the loading button's spinner turns for as long as a page loads: its
     * frames never leave the looper idle, so a run "until idle" would not end.
     */
    private fun idleUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(10) else looper.runOneTask()
        }
    }
}
