package com.trading.common.ui.widgets.style

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span that clears the typeface of the text it covers, both for drawing and for measuring.
 */
internal class TypefaceSpanCompat : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // A null typeface falls back to the default. Measuring must do the same, or the measured
        // widths will not match what is drawn.
        ds.typeface = null
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = null
    }

    companion object
}
