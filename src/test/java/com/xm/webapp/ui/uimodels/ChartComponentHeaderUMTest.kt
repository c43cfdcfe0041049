/*
 * Checks a chart section header model built around a title. updateSummary turns buy and sell
 * counts into the summary text and switches its visibility and enabled flag. setExpanded sets the
 * arrow rotation from the header's expanded or collapsed angle. Each test makes a series of calls
 * and reads the observable fields after each one.
 */
package com.xm.webapp.ui.uimodels

import android.view.View
import com.trading.core.ui.databinding.BindableText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chart screen's section headers: the order count summary and the expand arrow. */
@RunWith(RobolectricTestRunner::class)
class ChartComponentHeaderUMTest {

    private fun header() = ChartComponentHeaderUM(BindableText.ofString("Orders"))

    /**
     * Casts the summary to a plain-string text, so the test fails if updateSummary stores any
     * other BindableText kind.
     */
    private fun summaryOf(header: ChartComponentHeaderUM) = (header.summary.get() as BindableText.FromString).value

    @Test
    fun summaryCountsBuysAndSellsAndHidesWhenEmpty() {
        val header = header()

        header.updateSummary(2, 0)
        assertEquals("2B", summaryOf(header))
        assertEquals(View.VISIBLE, header.summaryVisibility.get())
        assertTrue(header.summaryEnabled.get())

        header.updateSummary(1, 3)
        assertEquals("1B 3S", summaryOf(header))

        // Zero buys and zero sells is the empty case: the text goes blank and the summary is GONE,
        // not INVISIBLE, and disabled.
        header.updateSummary(0, 0)
        assertEquals("", summaryOf(header))
        assertEquals(View.GONE, header.summaryVisibility.get())
        assertFalse(header.summaryEnabled.get())
    }

    @Test
    fun theArrowTurnsToTheHeadersOwnAngles() {
        val orders = header()
        orders.setExpanded(false)
        assertEquals(View.VISIBLE, orders.arrowVisibility.get())
        // With collapsedRotation left at its default, a collapsed arrow reads 180.
        assertEquals(180, orders.arrowRotation.get())

        // the chart sections' headers point at 0 when expanded and 270 when collapsed
        val section = header().apply { collapsedRotation.set(270) }
        // The custom angle is set before setExpanded(false), and the rotation is only checked
        // after that call.
        section.setExpanded(false)
        assertEquals(270, section.arrowRotation.get())
        section.setExpanded(true)
        assertEquals(0, section.arrowRotation.get())
    }
}
