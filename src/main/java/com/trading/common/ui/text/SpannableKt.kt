/*
 * Restyles link text so that its spans are themed and can be restyled in place. A String is first
 * rewritten and parsed as HTML with this tag handler. Any other non-Spannable Spanned is copied
 * into a SpannableStringBuilder, and both results are passed back into the same function. A
 * Spannable is edited in place. On its first pass, clickable, question-mark and plain underline
 * spans are swapped for their themed counterparts. A whole-text UnderlineSpan then marks the text
 * as styled, so later calls only re-resolve colors. Image spans are rebuilt on every call.
 */
@file:JvmName("SpannableKt")

package com.trading.common.ui.text

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import com.trading.common.ui.widgets.style.NoStyleClickableSpan
import com.trading.common.ui.widgets.style.NoStyleUnderlineSpan
import com.trading.common.ui.widgets.style.QuestionMarkSpan
import com.trading.common.ui.widgets.style.UnderlineSpan

/**
 * Reads the first entry of a one-element attribute array from the given style and falls back to
 * Color.TRANSPARENT, which is 0, when it is unset. A 0 color makes LinkTextColorSpan leave the
 * paint color alone. The TypedArray is recycled by use.
 */
@ColorInt
fun Context.resolveThemeColor(
    @StyleRes
    attr: Int
): Int =
    obtainStyledAttributes(
        attr,
        intArrayOf(2130969628)
    ).use { attributes ->
        attributes.getColor(0, Color.TRANSPARENT)
    }

/**
 * Styles link text. Strings are parsed as HTML with this tag handler first.
 *
 * On the first pass clickable spans are replaced by [NoStyleClickableSpan]s plus an accent
 * color span, [QuestionMark] markers by [QuestionMarkSpan]s and plain underlines by
 * [NoStyleUnderlineSpan]s; an [UnderlineSpan] is then set over the whole text. If that
 * [UnderlineSpan] is already present, only the colors are resolved again.
 *
 * "buy" and "sell" image spans get themed drawables, tinted with the text color unless it is white.
 */
fun CompositeTagHandler.applyLinkStyling(
    view: TextView,
    sequence: CharSequence,
    @StyleRes linkScheme: Int = 0,
    @StyleRes tooltipScheme: Int = 0
): CharSequence {
    val context = view.context
    // Starts as the input itself. The Spannable branch mutates the input and returns it unchanged
    // by reference. A CharSequence that is neither Spannable nor Spanned is returned untouched.
    var result: CharSequence = sequence
    // Spannable is checked before Spanned because every Spannable is also Spanned. The Spanned
    // branch only sees read-only text.
    when (sequence) {
        is Spannable -> {
            // A scheme argument of 0 means it is not given, so the style resource is looked up
            // from the current theme. If the attribute is missing, TypedValue keeps its default
            // resourceId of 0.
            val linkSchemeResolved =
                linkScheme.takeIf { it != 0 }
                    ?: TypedValue().also { context.theme.resolveAttribute(2130969630, it, true) }.resourceId
            val tooltipSchemeResolved =
                tooltipScheme.takeIf { it != 0 }
                    ?: TypedValue().also { context.theme.resolveAttribute(2130970426, it, true) }.resourceId

            // The custom UnderlineSpan is set over the whole text at the end of the first pass.
            // Its presence therefore tells this call whether the text was already styled.
            val underlineSpans =
                sequence.getSpans(
                    0,
                    sequence.length,
                    UnderlineSpan::class.java
                )
            if (underlineSpans.isEmpty()) {
                // Both colors are resolved once here and shared by every accent span created in
                // the loop below.
                val linkAndAlertResolvedColor = context.resolveThemeColor(linkSchemeResolved)
                val tooltipResolvedColor = context.resolveThemeColor(tooltipSchemeResolved)
                sequence.getSpans(
                    0,
                    sequence.length,
                    ClickableSpan::class.java
                ).forEach {
                    // Start, end and flags are captured before removeSpan. After removal,
                    // getSpanStart and getSpanEnd would no longer report this span.
                    val spanReplacer = SpanReplacer(
                        sequence,
                        sequence.getSpanStart(it),
                        sequence.getSpanEnd(it),
                        sequence.getSpanFlags(it)
                    )
                    sequence.removeSpan(it)
                    val noStyleClickableSpan = NoStyleClickableSpan.wrap(it)
                    // The wrapped clickable span and its accent span are set over the identical
                    // range and flags, so they always cover the same characters.
                    spanReplacer(noStyleClickableSpan)
                    // The accent type follows the wrapped span. A TooltipSpan gets the tooltip
                    // color, and every other clickable span gets the link color.
                    when (noStyleClickableSpan) {
                        is ClickableTagHandler.TooltipSpan ->
                            spanReplacer(
                                TooltipAccentSpan(tooltipResolvedColor)
                            )
                        else ->
                            spanReplacer(
                                LinkAccentSpan(linkAndAlertResolvedColor)
                            )
                    }
                }
                sequence.getSpans(
                    0,
                    sequence.length,
                    QuestionMark::class.java
                ).forEach {
                    val spanReplacer = SpanReplacer(
                        sequence,
                        sequence.getSpanStart(it),
                        sequence.getSpanEnd(it),
                        sequence.getSpanFlags(it)
                    )
                    sequence.removeSpan(it)
                    // Each QuestionMark marker is replaced in its exact place by a
                    // QuestionMarkSpan built from the resolved tooltip scheme.
                    spanReplacer(QuestionMarkSpan(context, tooltipSchemeResolved))
                }
                // Only the framework UnderlineSpan is queried here. Each match is swapped for a
                // NoStyleUnderlineSpan over the same range.
                sequence.getSpans(
                    0,
                    sequence.length,
                    android.text.style.UnderlineSpan::class.java
                ).forEach {
                    val spanReplacer = SpanReplacer(
                        sequence,
                        sequence.getSpanStart(it),
                        sequence.getSpanEnd(it),
                        sequence.getSpanFlags(it)
                    )
                    sequence.removeSpan(it)
                    val noStyleUnderlineSpan =
                        NoStyleUnderlineSpan()
                    spanReplacer(noStyleUnderlineSpan)
                }
                // Set last and spanning 0 to length with exclusive flags. Its presence alone
                // selects the else branch on any later call with this text.
                sequence.setSpan(
                    UnderlineSpan(view, linkSchemeResolved, tooltipSchemeResolved),
                    0,
                    sequence.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // On re-styling, colors are re-read from the current theme. Only the mutable color
                // fields of existing accent spans inside each marker's range are updated, and no
                // spans are replaced.
                underlineSpans.forEach { underlineSpan ->
                    val linkAndAlertResolvedColor =
                        context.resolveThemeColor(linkSchemeResolved)
                    val tooltipResolvedColor = context.resolveThemeColor(tooltipSchemeResolved)
                    val spanStart = sequence.getSpanStart(underlineSpan)
                    val spanEnd = sequence.getSpanEnd(underlineSpan)
                    sequence.getSpans(spanStart, spanEnd, LinkAccentSpan::class.java)
                        .forEach { it.color = linkAndAlertResolvedColor }
                    sequence.getSpans(spanStart, spanEnd, TooltipAccentSpan::class.java)
                        .forEach { it.color = tooltipResolvedColor }
                    sequence.getSpans(spanStart, spanEnd, QuestionMarkSpan::class.java)
                        .forEach { it.applyStyle(context, tooltipSchemeResolved) }
                    // The marker span's own paints are refreshed with the same two schemes used
                    // for the accent spans.
                    underlineSpan.updatePaints(context, linkSchemeResolved, tooltipSchemeResolved)
                }
            }

            // The default color of the view's text color list is read once and used as the tint
            // for every rebuilt image.
            val imageSpanTint =
                view.textColors.defaultColor

            sequence.getSpans(0, sequence.length, ImageSpan::class.java)
                .forEach {
                    val spanReplacer = SpanReplacer(
                        sequence,
                        sequence.getSpanStart(it),
                        sequence.getSpanEnd(it),
                        sequence.getSpanFlags(it)
                    )
                    sequence.removeSpan(it)
                    // Every image span is removed first. A span with a source, or one without a
                    // drawable, is rebuilt only when its source is buy or sell, compared
                    // case-insensitively; any other such span is dropped. A span with no source
                    // but with a drawable is put back unchanged.
                    if (it.source != null || it.drawable == null) {
                        val drawableAttr: Int? =
                            when {
                                it.source.equals("buy", ignoreCase = true) -> 2130968841
                                it.source.equals("sell", ignoreCase = true) -> 2130970051
                                else -> null
                            }
                        // A null attribute, meaning any other source, skips the block, so the
                        // removed span is not re-added.
                        drawableAttr?.let { attr ->
                            val resourceId =
                                TypedValue().also { value -> context.theme.resolveAttribute(attr, value, true) }
                                    .resourceId
                            // A theme that resolves to no drawable raises IllegalArgumentException
                            // and aborts the whole styling call.
                            val drawable: Drawable =
                                ContextCompat.getDrawable(context, resourceId)
                                    ?: throw IllegalArgumentException("Cannot load drawable $resourceId")
                            // Bounds are set to the intrinsic size, because ImageSpan draws using
                            // the drawable's bounds.
                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            // When the text color equals white, the drawable keeps its own colors.
                            // Otherwise it is mutated before tinting, so shared drawable state
                            // from the same resource is not recolored.
                            if (imageSpanTint != ContextCompat.getColor(context, android.R.color.white)) {
                                DrawableCompat.setTint(drawable.mutate(), imageSpanTint)
                            }
                            spanReplacer(
                                ImageSpan(
                                    drawable
                                )
                            )
                        }
                    } else {
                        spanReplacer(it)
                    }
                }
        }
        is String -> {
            // Newlines become br tags, because HTML parsing collapses raw newlines. Anchor tags
            // are renamed to url so that they reach this tag handler instead of the framework's
            // built-in anchor handling. The result is Spanned and goes through a second pass.
            result =
                applyLinkStyling(
                    view,
                    HtmlCompat.fromHtml(
                        "<hack />" +
                            sequence
                                .replace("\n", "<br/>")
                                .replace("<a href", "<url href")
                                .replace("</a>", "</url>"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                        null,
                        this
                    ),
                    linkScheme,
                    tooltipScheme
                )
        }
        is Spanned -> {
            // The copy is Spannable, so the recursive call styles the copy and returns it, leaving
            // the input unchanged.
            result =
                applyLinkStyling(
                    view,
                    SpannableStringBuilder(sequence),
                    linkScheme,
                    tooltipScheme
                )
        }
    }
    // Either the input itself, or the styled copy or parsed text from the recursive calls.
    return result
}
