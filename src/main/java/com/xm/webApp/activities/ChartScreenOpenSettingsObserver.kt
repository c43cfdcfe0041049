/*
 * On a trigger event, shows the chart settings fragment in layoutContainer, then opens the drawer
 * from its end edge if the screen has a drawer.
 */
package com.xm.webapp.activities

import androidx.core.view.GravityCompat
import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.webapp.R
import com.xm.webapp.managers.GlobalMethods

open class ChartScreenOpenSettingsObserver(val chartScreen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(content: Event.Trigger) {
        GlobalMethods.showFragment(chartScreen.supportFragmentManager, chartScreen.chartSettingsFragment, R.id.layoutContainer, false, false)
        chartScreen.drawerLayout?.openDrawer(GravityCompat.END)
    }
}
