/*
 * Checks ChartSettingsUM.setChartType. It takes a chart type name and an expanded flag, writes a
 * colour value into each of the three icon fields, and sets the visibility of the selection marks.
 * The test assigns the observable fields itself before setChartType writes to them, as the view
 * model does. As asserted, "line" lands on the bar icon field, "colored_bar" on the candle icon
 * field and "candle" on the line icon field.
 */
package com.xm.webapp.ui.uimodels

import android.view.View
import androidx.databinding.ObservableInt
import org.junit.Assert.assertEquals
import org.junit.Test

/** The chart settings' chart-type picker: the chosen type is coloured and, while expanded, marked. */
class ChartSettingsUMTest {

    /**
     * These are the values the icon fields must hold: one for the chosen type, one for the other
     * types when expanded and one for them when collapsed. They are compared as raw ints.
     */
    private val selected = 2131099987
    private val expandedBase = 2131100866
    private val collapsedBase = 2131099988

    // as ChartSettingsVM builds it
    private val um = ChartSettingsUM().apply {
        candleIconVisibility = ObservableInt()
        lineIconVisibility = ObservableInt()
        barIconVisibility = ObservableInt()
        candleSelectVisibility = ObservableInt(View.GONE)
        candleSelectedVisibility = ObservableInt(View.GONE)
        barSelectVisibility = ObservableInt(View.GONE)
    }

    @Test
    fun theExpandedPickerColoursAndMarksOnlyTheChosenType() {
        um.setChartType("line", true)
        assertEquals(selected, um.barIconVisibility.get())
        assertEquals(expandedBase, um.candleIconVisibility.get())
        assertEquals(expandedBase, um.lineIconVisibility.get())
        assertEquals(View.VISIBLE, um.barSelectVisibility.get())
        assertEquals(View.GONE, um.candleSelectVisibility.get())
        assertEquals(View.GONE, um.candleSelectedVisibility.get())

        // A second call on the same model must also undo the first call's marks, so the bar mark
        // goes back to GONE.
        um.setChartType("colored_bar", true)
        assertEquals(selected, um.candleIconVisibility.get())
        assertEquals(expandedBase, um.barIconVisibility.get())
        assertEquals(View.VISIBLE, um.candleSelectVisibility.get())
        assertEquals(View.GONE, um.barSelectVisibility.get())
    }

    @Test
    fun theCollapsedPickerOnlyColoursTheChosenType() {
        // Collapsed mode gives the unchosen icons a different base value, and the test does not
        // check the select marks.
        um.setChartType("candle", false)
        assertEquals(selected, um.lineIconVisibility.get())
        assertEquals(collapsedBase, um.candleIconVisibility.get())
        assertEquals(collapsedBase, um.barIconVisibility.get())
    }
}
