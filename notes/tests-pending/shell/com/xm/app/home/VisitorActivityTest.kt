package com.xm.app.home

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.xm.app.home.landingpage.LandingPageFragment
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import com.xm.app.views.HomeBottomNavigationView
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The visitor's landing page (no user): the home tab shows the landing page, and any other tab
 * asks for an account (the onboarding sheet) instead of opening.
 */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class VisitorActivityTest {

    companion object {
        private lateinit var backend: Backend
        private lateinit var server: HomeTestServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = AppAgainstBackend.start()
            server = HomeTestServer(backend).start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server.stop()
            AppAgainstBackend.stop(backend)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aVisitorSeesTheLandingPageAndOtherTabsAskForAnAccount() {
        val activity = Robolectric.buildActivity(VisitorActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        fun shownTab(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val sheetsBefore = (0 until content.childCount).count { content.getChildAt(it) is ComposeView }
        assertTrue(shownTab() is LandingPageFragment)

        activity.findViewById<HomeBottomNavigationView>(R.id.bottomNavigation).menu.performIdentifierAction(R.id.action_quote, 0)
        idle()

        assertTrue(shownTab() is LandingPageFragment)
        assertEquals(sheetsBefore + 1, (0 until content.childCount).count { content.getChildAt(it) is ComposeView })
    }
}
