/*
 * Base for values that render as span-styled text, plus static helpers that lay color, font and
 * size spans over a range. Subclasses supply only getAsString; getEditable wraps it in a
 * SpannableStringBuilder, which the helpers and NumberUi's casts rely on. Every helper checks its
 * range first and does nothing when start is negative or end is not past start, so an empty
 * Span(0, 0) is a no-op.
 */
package com.xm.webapp.utils.views

import android.app.Application
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.xm.webapp.R
import com.xm.webapp.XmApplication

abstract class StyleUi {

    abstract fun getAsString(): String

    /**
     * Overrides must still return a SpannableStringBuilder, because callers cast the result to it.
     */
    open fun getEditable(): Editable {
        return SpannableStringBuilder(getAsString())
    }

    /**
     * Range with start inclusive and end exclusive, as handed to setSpan.
     */
    class Span(@JvmField val start: Int, @JvmField val end: Int)

    annotation class Resize

    companion object {

        @JvmStatic
        fun setColorSpan(
            context: XmApplication,
            editable: SpannableStringBuilder,
            span: Span,
            @ColorRes color: Int
        ) {
            if (span.start > -1 && span.end > span.start) {
                editable.setSpan(
                    ForegroundColorSpan(
                        resolveColor(
                            context,
                            color
                        )
                    ), span.start, span.end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        @JvmStatic
        fun setTypefaceSpan(
            context: XmApplication,
            editable: SpannableStringBuilder,
            span: Span,
            @FontRes font: Int
        ) {
            if (span.start > -1 && span.end > span.start) {
                // getFont can return null, in which case no span is set.
                ResourcesCompat.getFont(context, font)?.also { typeface ->
                    val cachedSpan = CustomTypefaceSpanFactory.spanCache.getOrPut(typeface) {
                        CustomTypefaceSpan(typeface)
                    }
                    // A span object can sit on a given text only once, and setting it again just
                    // moves it, so a fresh span is made when the cached one is already attached
                    // here.
                    val typefaceSpan = if (editable.getSpanStart(cachedSpan) < 0) cachedSpan else CustomTypefaceSpan(typeface)
                    editable.setSpan(typefaceSpan, span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        @JvmStatic
        fun setSizeSpan(
            editable: SpannableStringBuilder,
            span: Span,
            forLarge: Boolean
        ) {
            if (span.start > -1 && span.end > span.start) {
                // AbsoluteSizeSpan with an Int is measured in pixels, matching the pixel sizes
                // from TextSizeProvider.
                val size = AbsoluteSizeSpan(if (forLarge) (TextSizeProvider.largeTextSize.value.toInt()) else TextSizeProvider.smallTextSize.value.toInt())

                editable.setSpan(size, span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        fun setEditableColorSpan(
            editable: Editable,
            context: XmApplication?,
            @ColorRes color: Int,
            start: Int,
            end: Int
        ) {
            // A null context skips coloring.
            if (context != null && start > -1 && end > start) {
                editable.setSpan(ForegroundColorSpan(resolveColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        fun resolveColor(application: Application, @ColorRes color: Int): Int {
            var colorRes = color
            // In night mode some colors are swapped for their dark-theme variants
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                // The swap applies only when the default night mode is set to yes explicitly;
                // follow-system mode keeps the original colors.
                if (colorRes == R.color.binding_text_secondary_bound) {
                    colorRes = R.color.binding_text_primary_bound
                } else if (colorRes == R.color.binding_trader_price_up) {
                    colorRes = R.color.binding_trader_price_up_night
                } else if (colorRes == R.color.binding_trader_price_down) {
                    colorRes = R.color.binding_trader_price_down_night
                }
            }
            return ContextCompat.getColor(application, colorRes)
        }

        @JvmStatic
        fun setRelativeSizeSpan(editable: Editable, proportion: Float, start: Int, end: Int) {
            if (start > -1 && end > start) {
                // The proportion scales the surrounding size, e.g. 0.5 draws at half size.
                editable.setSpan(RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

    }
}
