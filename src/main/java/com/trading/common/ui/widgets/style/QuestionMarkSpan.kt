/*
 * Styles text as superscript, adding an optional text appearance and colour state list read from a
 * LinkSpan style resource. applyStyle runs at construction and can be called again to restyle the
 * span. The draw and measure callbacks apply whatever it last stored.
 */
package com.trading.common.ui.widgets.style

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.SuperscriptSpan
import android.text.style.TextAppearanceSpan
import com.trading.common.ui.R

internal class QuestionMarkSpan(
    context: Context,
    style: Int
) : MetricAffectingSpan() {

    private val superscript = SuperscriptSpan()
    private var appearance: TextAppearanceSpan? = null
    private var colors: ColorStateList? = null

    init {
        applyStyle(context, style)
    }

    fun applyStyle(context: Context, style: Int) {
        val attributes = context.obtainStyledAttributes(style, R.styleable.LinkSpan)
        // A resource id of 0 means the style sets no text appearance, so none is applied.
        val textAppearance = attributes.getResourceId(2, 0).takeIf { it != 0 }
        appearance = textAppearance?.let { TextAppearanceSpan(context, it) }
        colors = attributes.getColorStateList(1)
        attributes.recycle()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        superscript.updateDrawState(textPaint)
        // The appearance's colour is discarded by restoring this value, so only metrics such as
        // size and typeface come from it.
        val foreground = textPaint.color
        appearance?.updateDrawState(textPaint)
        textPaint.color = foreground
        colors?.let {
            textPaint.color = it.getColorForState(textPaint.drawableState, Color.MAGENTA)
        }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        superscript.updateMeasureState(textPaint)
        appearance?.updateMeasureState(textPaint)
    }
}
