package com.xm.webapp.activities

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.databinding.FragmentChartSettingsBindingImpl
import com.xm.webapp.views.custom.chartcomponent.ChartHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chart through the real app (log-in against the backend stand-in): it opens on the symbol it
 * is started with; its settings (the menu's settings option) name their choices, and a chart type picked
 * there is kept and shown; a drawing picked from its drawings menu is added to the chart (the chart page gets its script);
 * a position closed from its row below the chart (its close icon, then the dialog) is closed on the server.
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
        // its close icon, then the dialog's OK
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.binding_close).performClick()
        idleUntil { screen.alertDialog?.isShowing == true }
        screen.alertDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        idleUntil { backend.store.orders(account).isEmpty() }
        assertTrue(backend.store.orders(account).isEmpty())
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
