/*
 * Each time the drawer finishes opening, puts the screen's account info fragment into the
 * drawer_content container through GlobalMethods.showFragment.
 */
package com.xm.webapp.activities

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.xm.webapp.R
import com.xm.webapp.managers.GlobalMethods

internal class ChartScreenDrawerListener(private val screen: ChartScreen) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        GlobalMethods.showFragment(screen.supportFragmentManager, screen.accountInfoFragment, R.id.drawer_content, false, false)
    }
}
