package com.xm.webapp.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.databinding.FragmentChartSettingsBindingImpl
import com.xm.webapp.dialogs.BottomSheetMessagesFragment
import com.xm.webapp.views.custom.chartcomponent.ChartHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The chart through the real app (log-in against the backend stand-in): it opens on the symbol it
 * is started with; its settings (the menu's settings option) name their choices, and a chart type picked
 * there is kept and shown; a frequency and a chart type picked from its side menu (its rows shown together) change the
 * chart; a drawing picked from its drawings menu is added to the chart (the chart page gets its script);
 * a position closed from its row below the chart (its close icon, then the dialog) is closed on the server,
 * and a close the server refuses shows its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ChartScreenTest : LoggedInScreenTest() {

    @Test
    fun theChartOpensOnItsSymbol() {
        logIn("chart@example.com")
        val intent = Intent(app, ChartScreen::class.java).putExtra(ChartScreen.argSymbolKey, "EURUSD")

        val screen = Robolectric.buildActivity(ChartScreen::class.java, intent).create().get()

        assertEquals("EURUSD", screen.chartScreenVM.symbol)
        assertEquals("EURUSD", screen.title)
    }

    /** The chart screen on EURUSD, laid out: its chart views are taken from the list's chart row. */
    private fun openChart(email: String): ChartScreen {
        logIn(email)
        val intent = Intent(app, ChartScreen::class.java).putExtra(ChartScreen.argSymbolKey, "EURUSD")
        val screen = Robolectric.buildActivity(ChartScreen::class.java, intent).setup().get()
        idleUntil { screen.isFullscreen }
        assertTrue(screen.isFullscreen)
        return screen
    }

    @Test
    fun aPositionClosedFromItsRowUnderTheChartIsClosedOnTheServer() {
        val account = logIn("chart-close@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        await(app.appComponent.ordersRepository.createOrder(StructureOrderModel(eurusd, 0, 0.1))).getOrThrow()
        val intent = Intent(app, ChartScreen::class.java).putExtra(ChartScreen.argSymbolKey, "EURUSD")
        val screen = Robolectric.buildActivity(ChartScreen::class.java, intent).setup().get()
        val list = screen.decoratedRecycler
        idleUntil { screen.sectionsAdapter.orders.isNotEmpty() }

        // scrolled below the chart: the positions' header, tapped, shows the position's row
        list.scrollToPosition(1)
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        list.scrollToPosition(2)
        idleUntil { list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.binding_close) != null }
        var removed = 0
        screen.sectionsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += itemCount }
        })
        // its close icon, then the dialog's OK
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.binding_close).performClick()
        idleUntil { screen.alertDialog?.isShowing == true }
        screen.alertDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        idleUntil { backend.store.orders(account).isEmpty() }
        assertTrue(backend.store.orders(account).isEmpty())
        // the list loses the position's row once, and the emptied section folds
        idleUntil { screen.sectionsAdapter.orders.isEmpty() }
        assertEquals(1, removed)
        assertTrue(screen.sectionsAdapter.ordersCollapsed)
    }

    /** A close from the row below the chart that the server refuses (part of the position was closed elsewhere, unseen yet): the screen shows the error, the position stays. */
    @Test
    fun aCloseTheServerRefusesShowsItsError() {
        val account = logIn("chart-refused@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        await(app.appComponent.ordersRepository.createOrder(StructureOrderModel(eurusd, 0, 0.2))).getOrThrow()
        val order = backend.store.orders(account).single()
        val intent = Intent(app, ChartScreen::class.java).putExtra(ChartScreen.argSymbolKey, "EURUSD")
        val screen = Robolectric.buildActivity(ChartScreen::class.java, intent).setup().get()
        val list = screen.decoratedRecycler
        idleUntil { screen.sectionsAdapter.orders.isNotEmpty() }
        list.scrollToPosition(1)
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        list.scrollToPosition(2)
        idleUntil { list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.binding_close) != null }
        backend.store.closeOrder(order, 0.1)

        // its close icon, then the dialog's OK: the server holds 0.1 lots and refuses to close 0.2
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.binding_close).performClick()
        idleUntil { screen.alertDialog?.isShowing == true }
        screen.alertDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        fun View.texts(): List<String> = when (this) {
            is TextView -> listOf(text.toString())
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
            else -> emptyList()
        }
        fun shown() = screen.supportFragmentManager.fragments.filterIsInstance<BottomSheetMessagesFragment>()
            .flatMap { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView?.texts().orEmpty() }
        idleUntil { shown().isNotEmpty() }
        assertTrue(shown().toString(), app.getString(R.string.mfa_technical_error) in shown())
        assertNotNull(backend.store.order(account, order.ticket))
    }

    @Test
    fun aChartTypePickedInTheSettingsIsKeptAndShown() {
        val screen = openChart("chart-settings@example.com")

        // the menu's settings option, tapped
        screen.decoratedRecycler.findViewById<View>(R.id.optionSeven).performClick()
        idleUntil { screen.chartSettingsFragment.view != null }
        // the page names its chart types and its switches
        val settings = screen.chartSettingsFragment.binding as FragmentChartSettingsBindingImpl
        assertEquals(
            listOf(R.string.bar_chart_type, R.string.candle_chart_type, R.string.line_chart_type, R.string.chart_settings_show_all_positions,
                R.string.chart_settings_one_tap_trading, R.string.chart_settings_draw_ask_line).map { screen.getString(it) },
            listOf(settings.coloredBarLabel, settings.candleLabel, settings.lineLabel, settings.alertSwitch, settings.volumeSwitch,
                settings.legendSwitch).map { it.text.toString() },
        )
        settings.lineLabel.performClick()
        idleUntil { screen.chartComponentVM.uiModel.subtitle.get() == "line" }

        assertEquals("line", screen.chartComponentVM.uiModel.subtitle.get())
        assertEquals("line", screen.chartSettingsVM.preferences.getApplicationModel().chartType)
    }

    /** The side menu's list once it shows [option]'s rows: all of them laid out, one below the other. */
    private fun ChartScreen.sideMenu(option: Int, rows: Int): RecyclerView {
        val before = secondaryRecyclerOne?.adapter
        decoratedRecycler.findViewById<View>(option).performClick()
        val list = secondaryRecyclerOne!!
        // the screen's frames run (the list lays out in them)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); list.adapter !== before && list.adapter?.itemCount == rows && !list.isLayoutRequested }
        assertEquals("rows laid out in a list of ${list.height} px", rows, list.childCount)
        for (i in 1 until rows) assertEquals(list.getChildAt(i - 1).bottom, list.getChildAt(i).top)
        return list
    }

    @Test
    fun aFrequencyAndAChartTypePickedFromTheSideMenuChangeTheChart() {
        val screen = openChart("chart-menu@example.com")
        val chart = screen.chartComponentVM.uiModel

        // the menu's frequencies: a header, then each frequency; H1 tapped
        val frequencies = screen.resources.getStringArray(R.array.chart_frequencies).toList()
        var list = screen.sideMenu(R.id.optionOne, frequencies.size + 1)
        list.findViewHolderForAdapterPosition(frequencies.indexOf("H1") + 1)!!.itemView.performClick()
        idleUntil { chart.timeframe.get() == "H1" }
        assertEquals("H1", chart.timeframe.get())

        // the menu's chart types: a header, then the three types; line tapped
        list = screen.sideMenu(R.id.optionTwo, 4)
        list.findViewHolderForAdapterPosition(ChartHelper.chartTypes.indexOf("line") + 1)!!.itemView.performClick()
        idleUntil { chart.subtitle.get() == "line" }
        assertEquals("line", chart.subtitle.get())
    }

    @Test
    fun aDrawingPickedFromTheDrawingsMenuIsAddedToTheChart() {
        val screen = openChart("chart-drawing@example.com")
        // the chart engine's page (not part of the app) has loaded in the chart view
        shadowOf(screen.melteLin).webViewClient.onPageFinished(screen.melteLin, "file:///android_asset/chart/index.html")

        // the menu's drawings option, tapped
        screen.decoratedRecycler.findViewById<View>(R.id.optionFour).performClick()
        idleUntil { (screen.secondaryRecyclerOne?.adapter?.itemCount ?: 0) > 1 }
        assertTrue((screen.secondaryRecyclerOne?.adapter?.itemCount ?: 0) > 1)
        // the drawings list's "trendline" row, below the list's header, tapped
        val row = ChartHelper.drawingNames.indexOf("trendline") + 1
        screen.secondaryRecyclerOne!!.scrollToPosition(row)
        idleUntil { screen.secondaryRecyclerOne!!.findViewHolderForAdapterPosition(row) != null }
        screen.secondaryRecyclerOne!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idleUntil { shadowOf(screen.melteLin).lastEvaluatedJavascript == "addDrawing(\"trendline\");" }

        assertEquals("addDrawing(\"trendline\");", shadowOf(screen.melteLin).lastEvaluatedJavascript)
    }
}
