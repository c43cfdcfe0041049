/*
 * Drives the toolbar's drawer icon and reports drawer use. Opening the drawer logs an analytics
 * event, saves the current screen on the owning helper and switches the bug tracker's screen to
 * the menu. Closing it restores the saved screen.
 */
package com.xm.webapp.activities

import android.app.Activity
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.widget.Toolbar
import com.xm.analytics.AnalyticsManager
import com.xm.logger.BugTracker
import com.xm.webapp.R

class DrawerToggle(
    activity: Activity,
    drawerLayout: DrawerLayout,
    toolbar: Toolbar,
    val owner: HomeInitializerHelperImpl
) : ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Passing 0 instead of the real offset keeps the icon from morphing toward an arrow while
        // the drawer slides.
        super.onDrawerSlide(drawerView, 0F)
    }

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        AnalyticsManager.getInstance().logEvent("nav_more")
        owner.previousScreenTag = BugTracker.getInstance().currentScreen
        BugTracker.getInstance().run {
            currentScreen = BugTracker.ScreenTag.MENU
            currentScreenPath = "MenuDrawer"
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        // Nothing is restored if no screen was saved, and the restored path becomes this toggle's
        // class name.
        owner.previousScreenTag?.let {
            val className = javaClass.simpleName
            BugTracker.getInstance().run {
                currentScreen = it
                currentScreenPath = className
            }
        }
    }
}
