package com.xm.webapp.activities

import android.content.Intent
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chart through the real app (log-in against the backend stand-in): it opens on the symbol it
 * is started with.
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
}
