/*
 * Draws custom underlines beneath clickable, tooltip and standard underline spans of a TextView's
 * text. chooseHeight makes a line taller when the underline's stroke plus gap would not fit below
 * it. drawBackground, called per line, collects the covered spans, trims whitespace, measures
 * widths with measureSpannedWidth and places each stroke by the layout alignment. Two
 * UnderlinePaint instances, one for tooltip spans and one for all other spans, are built from
 * style resources and can be replaced through updatePaints. Their colours are refreshed from the
 * text paint's drawable state on each draw.
 */
package com.trading.common.ui.widgets.style

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.LineBackgroundSpan
import android.text.style.LineHeightSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import android.widget.TextView
import com.trading.common.ui.text.ClickableTagHandler
import com.trading.common.ui.R
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class UnderlineSpan(
    textView: TextView,
    defaultStyle: Int,
    tooltipStyle: Int
) : LineHeightSpan, LineBackgroundSpan {

    /**
     * Held weakly so the span does not keep the TextView alive; if the view or its layout is gone,
     * alignment falls back to ALIGN_NORMAL.
     */
    private val textViewRef = WeakReference(textView)
    /**
     * These are var because updatePaints replaces both; tooltip spans draw with tooltipPaint,
     * every other covered span with defaultPaint.
     */
    private var defaultPaint = UnderlinePaint(textView.context, defaultStyle)
    private var tooltipPaint = UnderlinePaint(textView.context, tooltipStyle)
    /**
     * Scratch paint reused for each character in measureSpannedWidth; it is reset and copied from
     * the caller's paint before every use, so nothing carries over between characters.
     */
    private val measurePaint = TextPaint()

    /**
     * Gives the width of text[start, end) with metric-affecting spans taken into account. With no
     * such spans it is one plain measureText call. Otherwise the part before frontSpan and the
     * part after backSpan are measured with the plain paint. Each character between them is
     * measured on its own, with the spans covering it applied to a copy of the paint, and the
     * three widths are summed.
     */
    private fun measureSpannedWidth(
        text: CharSequence,
        start: Int,
        end: Int,
        paint: Paint
    ): Float {
        val spannable = text as? Spanned
        val spans = spannable?.getSpans(
            start,
            end,
            MetricAffectingSpan::class.java
        ) ?: emptyArray()
        return if (spans.isNotEmpty()) {
            spannable as Spanned
            // frontSpan is the start of the first returned span and backSpan the end of the last,
            // each clamped into [start, end]; e.g. start 0, end 10 and one span over 3..6 give 3
            // and 6, so 0..3 and 6..10 are measured plainly.
            val frontSpan = spans.map { max(spannable.getSpanStart(it), start) }.firstOrNull() ?: start
            val backSpan = spans.map { min(spannable.getSpanEnd(it), end) }.lastOrNull() ?: end
            val frontFragment =
                if (frontSpan > start) paint.measureText(text, start, frontSpan) else 0f
            val backFragment = if (backSpan < end) paint.measureText(text, backSpan, end) else 0f
            val widthInSpan = (frontSpan until backSpan).map {
                spannable.getSpans(it, it + 1, MetricAffectingSpan::class.java).let { spans ->
                    if (spans.isNotEmpty()) {
                        measurePaint.reset()
                        if (paint is TextPaint) measurePaint.set(paint) else measurePaint.set(paint)
                        // Each span adjusts size, typeface and similar values on the copy, so the
                        // character is measured as it is laid out.
                        spans.forEach { it.updateMeasureState(measurePaint) }
                        measurePaint.measureText(spannable, it, it + 1)
                    } else {
                        paint.measureText(spannable, it, it + 1)
                    }
                }
            }.sum()
            widthInSpan + frontFragment + backFragment
        } else {
            paint.measureText(text, start, end)
        }
    }

    /**
     * Rebuilds both paints from new styles; later chooseHeight and drawBackground calls use the
     * new stroke widths, gaps and colours.
     */
    fun updatePaints(context: Context, defaultStyle: Int, tooltipStyle: Int) {
        defaultPaint = UnderlinePaint(context, defaultStyle)
        tooltipPaint = UnderlinePaint(context, tooltipStyle)
    }

    // Extends the line's bottom and descent so the underline fits below the text.
    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanStartV: Int,
        v: Int,
        fm: Paint.FontMetricsInt?
    ) {
        val fontMetrics = fm ?: return
        val maxLineHeight = fontMetrics.bottom.toFloat()
        val spanned = text as? Spanned
        val hasUnderlined = spanned?.getSpans(start, end,
            ClickableSpan::class.java) ?: emptyArray()
        val hasStandardUnderline = spanned?.getSpans(start, end,
            android.text.style.UnderlineSpan::class.java) ?: emptyArray()
        // Tooltip spans are counted separately because they use tooltipPaint; any other clickable
        // span or a standard UnderlineSpan counts as a default underline.
        val tooltipInRange = hasUnderlined.any { it is ClickableTagHandler.TooltipSpan }
        val underlinedInRange =
            hasUnderlined.any { it !is ClickableTagHandler.TooltipSpan } || hasStandardUnderline.isNotEmpty()
        // Space needed below the baseline: the larger of both paints' heights when both kinds are
        // on the line, and 0 when neither is.
        val totalHeightUnderneath = when {
            underlinedInRange && tooltipInRange -> max(defaultPaint.totalHeight, tooltipPaint.totalHeight)
            underlinedInRange -> defaultPaint.totalHeight
            tooltipInRange -> tooltipPaint.totalHeight
            else -> 0f
        }
        // fm.bottom is measured from the baseline, so only a positive shortfall makes the line
        // taller.
        val deltaHeight = totalHeightUnderneath - maxLineHeight
        if (deltaHeight > 0f) {
            // Keeps the distance between descent and bottom: e.g. bottom 10, descent 8 and total
            // 14 give a shortfall of 4, so bottom becomes 14 and descent 12.
            val deltaAscent = fontMetrics.bottom - fontMetrics.descent
            fontMetrics.bottom = totalHeightUnderneath.roundToInt()
            fontMetrics.descent = (totalHeightUnderneath - deltaAscent).roundToInt()
        }
    }

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        val spanned = text as Spanned
        // Both colours are picked at each draw from the current text paint, so a change in its
        // drawable state changes the underline colour.
        defaultPaint.applyPaintColor(paint)
        tooltipPaint.applyPaintColor(paint)
        val containingSpans = mutableListOf<Any>()
        containingSpans.addAll(spanned.getSpans(start, end,
            ClickableSpan::class.java))
        containingSpans.addAll(spanned.getSpans(start, end,
            android.text.style.UnderlineSpan::class.java))
        if (containingSpans.isNotEmpty()) {
            // Under a right-to-left default locale every line is treated as centred. Otherwise the
            // layout's alignment is used when it is NORMAL, OPPOSITE or CENTER, and anything else
            // becomes NORMAL.
            val alignment = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                View.LAYOUT_DIRECTION_LTR
            ) {
                textViewRef.get()?.layout?.alignment
                    ?.takeIf { it in Layout.Alignment.ALIGN_NORMAL..Layout.Alignment.ALIGN_CENTER }
                    ?: Layout.Alignment.ALIGN_NORMAL
            } else {
                Layout.Alignment.ALIGN_CENTER
            }
            val fullText = text.toString()
            val lineContent = fullText.substring(start, end)
            // Leading and trailing whitespace is left out so that centring and right alignment use
            // only the width of the visible text.
            val lineStartWhitespace = lineContent.length - lineContent.trimStart().length
            val lineEndWhitespace = lineContent.length - lineContent.trimEnd().length
            val lineStart = start + lineStartWhitespace
            val lineEnd = end - lineEndWhitespace
            val trimmedContent = text.subSequence(lineStart, lineEnd)
            val lineWidth = measureSpannedWidth(trimmedContent, 0, trimmedContent.length, paint)
            // Left edge of the visible text on a centred line: e.g. left 0, right 200 and a
            // trimmed width of 120 give startX 40.
            val startX = (left + right - lineWidth) / 2f
            containingSpans.forEach {
                val spanStart = spanned.getSpanStart(it)
                val spanEnd = spanned.getSpanEnd(it)
                // A span may run over several lines; only its part inside this line is underlined
                // here.
                val spanStartWithinLine = max(spanStart, start)
                val spanEndWithinLine = min(spanEnd, end)
                val spanStartWhitespace = fullText.substring(
                    spanStartWithinLine,
                    spanEndWithinLine
                ).length - fullText.substring(
                    spanStartWithinLine,
                    spanEndWithinLine
                ).trimStart().length
                val spanEndWhitespace = fullText.substring(
                    spanStartWithinLine,
                    spanEndWithinLine
                ).length - fullText.substring(
                    spanStartWithinLine,
                    spanEndWithinLine
                ).trimEnd().length
                val spanStartWithWhitespaceCut = spanStartWithinLine + spanStartWhitespace
                val spanEndWithWhitespaceCut = spanEndWithinLine - spanEndWhitespace
                // A span part made only of whitespace ends up with start past end after trimming
                // and gets no underline; an empty part passes and draws a zero-length line.
                if (spanStartWithWhitespaceCut > spanEndWithWhitespaceCut) return@forEach
                val spanWidth =
                    measureSpannedWidth(text, spanStartWithWhitespaceCut, spanEndWithWhitespaceCut,
                        paint)
                val x1: Float
                val x2: Float
                when (alignment) {
                    Layout.Alignment.ALIGN_CENTER -> {
                        // For centred text, a span at the visible line start begins at startX; any
                        // other span begins after the width of the visible text before it.
                        x1 = if (spanStartWithWhitespaceCut == lineStart) startX else {
                            val shouldAlignTextToRight =
                                TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                                        View.LAYOUT_DIRECTION_RTL &&
                                        (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) ||
                                                Build.BRAND.equals("Samsung", ignoreCase = true))
                            val contentWidth =
                                measureSpannedWidth(text, lineStart, spanStartWithWhitespaceCut,
                                    paint) / if (shouldAlignTextToRight) 3 else 1
                            startX + contentWidth
                        }
                        x2 = x1 + spanWidth
                    }
                    Layout.Alignment.ALIGN_OPPOSITE -> {
                        // For opposite alignment, the span's right end is found by measuring back
                        // from the right edge over the text between the span end and the visible
                        // line end.
                        x2 = if (spanEndWithWhitespaceCut == lineEnd) right.toFloat() else right -
                                measureSpannedWidth(text, spanEndWithWhitespaceCut, lineEnd, paint)
                        x1 = x2 - spanWidth
                    }
                    // ALIGN_NORMAL (and the hidden ALIGN_LEFT / ALIGN_RIGHT)
                    else -> {
                        // For normal alignment, the offset is measured from the raw line start,
                        // leading whitespace included, up to the span start.
                        x1 = if (spanStartWithWhitespaceCut == start) left.toFloat() else left +
                                measureSpannedWidth(text, start, spanStartWithWhitespaceCut, paint)
                        x2 = x1 + spanWidth
                    }
                }
                val underlinePaint = if (it is ClickableTagHandler.TooltipSpan) {
                    tooltipPaint
                } else {
                    defaultPaint
                }
                // The stroke is centred on the baseline plus gap: e.g. baseline 40 and gap 3 draw
                // the line at y 43.
                val position = baseline + underlinePaint.gap
                canvas.drawLine(x1, position, x2, position, underlinePaint)
            }
        }
    }

    /**
     * Paint for one kind of underline, filled from a LinkSpan style: stroke width is the underline
     * thickness and gap its distance below the baseline. totalHeight, their sum, is what
     * chooseHeight reserves.
     */
    class UnderlinePaint(context: Context, style: Int) : Paint(Paint.ANTI_ALIAS_FLAG) {
        private val colors: ColorStateList?
        val gap: Float
        val totalHeight: Float

        init {
            val attributes = context.obtainStyledAttributes(style, R.styleable.LinkSpan)
            colors = attributes.getColorStateList(3)
            strokeWidth = attributes.getDimension(4, 0f)
            gap = attributes.getDimension(5, 0f)
            // A negative stroke width throws IllegalArgumentException after the attributes are
            // read, before they are recycled.
            require(strokeWidth >= 0f) { "Underline height must be positive value or zero." }
            attributes.recycle()
            totalHeight = strokeWidth + gap
        }

        /**
         * Takes the colour for the text paint's drawable state when the paint is a TextPaint and a
         * colour list exists; otherwise it copies the text paint's own colour.
         */
        fun applyPaintColor(paint: Paint) {
            val currentColor = (paint as? TextPaint)?.let {
                colors?.getColorForState(it.drawableState, Color.MAGENTA)
            } ?: paint.color
            color = currentColor
        }
    }
}
