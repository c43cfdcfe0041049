/*
 * Builds a HomeBottomNavigationView from the real menu and wires it to a NavHostController holding
 * the real tab graph. The tests pick tabs by setting selectedItemId. Each test then checks three
 * things together: the controller's current destination, the view's checked item, and what the
 * RecordingCallback recorded.
 */
package com.xm.app.views

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.xm.webapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home screen's bottom tabs over the real tab graph (navigation/home_bottom_navigation) and
 * menu: a locked tab asks for an account and stays on home; an open tab navigates, is reported and
 * stays checked.
 * The graph's fragment destinations go to a navigator that only records them, so no fragment is
 * created.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBottomNavigationViewTest {

    /**
     * Counts instead of a flag, so a test can require exactly one new-account request for one
     * locked tap.
     */
    private class RecordingCallback : HomeBottomNavigationView.BottomNavigationCallback {
        var newAccountRequests = 0
        val selected = mutableListOf<Int>()
        override fun showNewAccountBottomSheet() {
            newAccountRequests++
        }

        override fun onBottomNavigationItemSelected(menuItemId: Int) {
            selected += menuItemId
        }
    }

    /**
     * The name "fragment" lets setGraph find a navigator for the graph's fragment destinations.
     * Navigation keeps Navigator's default behaviour.
     */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * A plain NavDestination, so inflating the graph needs no fragment class.
         */
        override fun createDestination(): NavDestination = NavDestination(this)
    }

    /**
     * The view is built in a MaterialComponents light theme, not in the bare application context.
     */
    private val context: Context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Context>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )
    /**
     * JUnit builds a new test instance for each test, so both the count and the list start empty
     * every time.
     */
    private val callback = RecordingCallback()

    /**
     * The graph is set before the view is wired, so the controller already stands on its start
     * destination. The locked test expects that destination to be R.id.action_home. Menu items and
     * graph destinations share ids, and the tests compare them directly.
     */
    private fun tabs(allItemsEnabled: Boolean): Pair<HomeBottomNavigationView, NavHostController> {
        val view = HomeBottomNavigationView(context, null)
        view.inflateMenu(R.menu.home_bottom_navigation)
        val navController = NavHostController(context)
        navController.navigatorProvider.addNavigator(RecordingNavigator())
        navController.setGraph(R.navigation.home_bottom_navigation)
        view.allItemsEnabled = allItemsEnabled
        view.setUpWithNavController(navController, callback)
        return view to navController
    }

    @Test
    fun lockedTabAsksForAnAccountAndStaysHome() {
        val (view, navController) = tabs(allItemsEnabled = false)

        // Setting selectedItemId acts as a tap on the quotes tab.
        view.selectedItemId = R.id.action_quote

        assertEquals(R.id.action_home, navController.currentDestination?.id)
        assertEquals(R.id.action_home, view.selectedItemId)
        // The locked tap ends in exactly one account request, and no selection is reported.
        assertEquals(1, callback.newAccountRequests)
        assertTrue(callback.selected.isEmpty())
    }

    @Test
    fun openTabNavigatesAndIsReported() {
        val (view, navController) = tabs(allItemsEnabled = true)

        view.selectedItemId = R.id.action_orders

        assertEquals(R.id.action_orders, navController.currentDestination?.id)
        assertEquals(R.id.action_orders, view.selectedItemId)
        // Only the chosen tab is reported, and only once.
        assertEquals(listOf(R.id.action_orders), callback.selected)
        assertEquals(0, callback.newAccountRequests)
    }
}
