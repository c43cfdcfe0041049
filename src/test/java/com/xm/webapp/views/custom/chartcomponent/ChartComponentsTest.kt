package com.xm.webapp.views.custom.chartcomponent

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.ChartScreen
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.databinding.HolderChartComponentBinding
import com.xm.webapp.databinding.HolderChartMarketHoursBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chart screen's components through the real app (logged in against the backend stand-in):
 * the chart page's JavaScript bridge (AndroidJsHandler) telling the chart's view model that the
 * chart is ready, and the market hours row showing the symbol's session of the day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ChartComponentsTest : LoggedInScreenTest() {

    private fun openChart(): ChartScreen {
        val intent = Intent(app, ChartScreen::class.java).putExtra(ChartScreen.argSymbolKey, "EURUSD")
        return Robolectric.buildActivity(ChartScreen::class.java, intent).setup().get()
    }

    /** The binding of the screen's first section of [type] (the user scrolls to it), once laid out on a phone-sized screen. */
    private inline fun <reified B : ViewDataBinding> RecyclerView.section(type: Int): B? {
        val position = (0 until (adapter?.itemCount ?: 0)).firstOrNull { adapter!!.getItemViewType(it) == type } ?: return null
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } as? B
    }

    @Test
    fun theChartPageTellsTheAppThatTheChartIsReady() {
        logIn("chart-bridge@example.com")
        val screen = openChart()
        var chart: HolderChartComponentBinding? = null
        idleUntil { chart = screen.decoratedRecycler.section<HolderChartComponentBinding>(0); chart != null }
        val bridge = shadowOf(chart!!.melteLinView).getJavascriptInterface("AndroidJsHandler") as AndroidJsHandler
        assertEquals(View.GONE, screen.chartComponentVM.uiModel.bidVisibility.get())

        // the page calls the bridge on its own thread
        Thread { bridge.loadingChartSuccess() }.apply { start(); join() }

        idleUntil { screen.chartComponentVM.events.chartLoaded.value != null }
        assertNotNull(screen.chartComponentVM.events.chartLoaded.value)
        assertTrue(screen.chartComponentVM.chartReady)
        assertEquals(View.VISIBLE, screen.chartComponentVM.uiModel.bidVisibility.get())
    }

    @Test
    fun theMarketHoursRowShowsTheSymbolsSessionOfTheDay() {
        logIn("chart-hours@example.com")
        val screen = openChart()
        var row: HolderChartMarketHoursBindingImpl? = null
        idleUntil { row = screen.decoratedRecycler.section<HolderChartMarketHoursBindingImpl>(5); row != null }
        row!!.executePendingBindings()

        // the stand-in's symbols trade every day from 00:00 to 23:59 (server time = display time here);
        // only in the day's last minute is the market closed
        val text = row!!.mboundView1.text.toString()
        assertTrue(text, text.matches(Regex("(Open · closes in (\\d+ h )?\\d+ min|Closed · opens in \\d+ min)\n00:00 - 23:59")))
    }
}
