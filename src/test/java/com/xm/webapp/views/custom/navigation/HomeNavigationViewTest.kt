package com.xm.webapp.views.custom.navigation

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.xm.webTrader.models.external.user.UserBrand
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.XmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home screen's navigation drawer with its menu (app:menu, as the home layout gives it): the
 * members items follow the members-access state (hidden, shown locked, brand rules), the other
 * switches of its HomeNavigationViewUM show and hide their items, and the logout item takes its
 * title from the model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class HomeNavigationViewTest {

    private val app = ApplicationProvider.getApplicationContext<XmApplication>()

    private fun drawer() = HomeNavigationView(
        ContextThemeWrapper(app, R.style.Theme_XmWebTrader_XmActivity),
        Robolectric.buildAttributeSet()
            .addAttribute(com.google.android.material.R.attr.menu, "@menu/home_navigation_binding")
            .build()
    )

    @Test
    fun membersItemsFollowTheAccessStateAndTheBrand() {
        val drawer = drawer()
        val model = HomeNavigationViewUM()
        drawer.setUiModel(model)
        // Hidden at first: no members items.
        assertFalse(drawer.menu.findItem(R.id.nav_membersCluster).isVisible)
        assertFalse(drawer.menu.findItem(R.id.nav_referFriends).isVisible)

        model.membersAccessState.set(MembersAccessState.Visible(lock = true, userBrand = UserBrand.XMTD))
        val cluster = drawer.menu.findItem(R.id.nav_membersCluster)
        // Locked: the lock view beside the (red) title; XMTD gets neither refer-a-friend nor trading tools.
        assertNotNull(cluster.actionView)
        assertFalse(drawer.menu.findItem(R.id.nav_referFriends).isVisible)
        assertFalse(drawer.menu.findItem(R.id.nav_webTrader_tools).isVisible)

        model.membersAccessState.set(MembersAccessState.Visible(lock = false, userBrand = UserBrand.XMAU))
        assertNull(drawer.menu.findItem(R.id.nav_membersCluster).actionView)
    }

    @Test
    fun theModelsSwitchesShowTheirItemsAndRetitleLogout() {
        val drawer = drawer()
        val model = HomeNavigationViewUM(showReports = true)
        drawer.setUiModel(model)
        assertTrue(drawer.menu.findItem(R.id.nav_reports).isVisible)
        assertFalse(drawer.menu.findItem(R.id.nav_rewards).isVisible)
        assertFalse(drawer.menu.findItem(R.id.nav_liveChat).isVisible)

        model.showLiveChat.set(true)
        assertTrue(drawer.menu.findItem(R.id.nav_liveChat).isVisible)
        model.showAI.set(true)
        assertTrue(drawer.menu.findItem(R.id.nav_aiTrading).isVisible)

        assertEquals(app.getString(R.string.nav_base_logout), drawer.menu.findItem(R.id.nav_logout).title.toString())
        // HomeScreenVM.updateMenuState's title for a logged-in user.
        model.logoutTitleRes.set(R.string.customer_is_logged_out)
        assertEquals(app.getString(R.string.customer_is_logged_out), drawer.menu.findItem(R.id.nav_logout).title.toString())
    }
}
