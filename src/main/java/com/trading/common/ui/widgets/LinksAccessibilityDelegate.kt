/*
 * Exposes the links of a text view to accessibility services as numbered virtual views. A link's
 * virtual id is its index in the array spans() rebuilds from the current text on each call, so ids
 * follow getSpans order and shift when the text changes. Hit testing maps a point to a text offset
 * and then a span. Nodes get the link's text and a box from linkBounds. A click action calls the
 * span's onClick and then announces the click.
 */
package com.trading.common.ui.widgets

import android.graphics.Rect
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper

/**
 * Makes each link (clickable span) of [textView]'s text a virtual view of [host], so touch
 * exploration, keyboard focus and accessibility clicks reach the links one by one.
 */
class LinksAccessibilityDelegate(
    private val textView: android.widget.TextView,
    host: View,
) : ExploreByTouchHelper(host) {

    private fun spans(): Array<ClickableSpan> {
        val text = textView.text as? Spanned ?: return emptyArray()
        return text.getSpans(0, text.length, ClickableSpan::class.java)
    }

    override fun getVirtualViewAt(x: Float, y: Float): Int {
        val text = textView.text as? Spanned ?: return INVALID_ID
        val layout = textView.layout ?: return INVALID_ID
        // Padding is taken off and scroll added to reach layout coordinates; for example, y = 50
        // with top padding 10 and scrollY 0 looks up layout y 40.
        val line = layout.getLineForVertical(y.toInt() - textView.totalPaddingTop + textView.scrollY)
        val offset = layout.getOffsetForHorizontal(line, x - textView.totalPaddingLeft + textView.scrollX)
        // Where spans at the offset overlap, only the first one returned is used.
        val span = text.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull() ?: return INVALID_ID
        // The id is the span's position in the full list, the same numbering
        // getVisibleVirtualViews reports.
        val index = spans().indexOf(span)
        return if (index >= 0) index else INVALID_ID
    }

    override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
        spans().indices.forEach { virtualViewIds.add(it) }
    }

    override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
        val text = textView.text as? Spanned
        val span = spans().getOrNull(virtualViewId)
        if (text == null || span == null) {
            // A link that went away with a text change: an empty node where the text is.
            node.contentDescription = ""
            // ExploreByTouchHelper requires every node to have a description and parent bounds, so
            // even a stale id gets a 1x1 box.
            node.setBoundsInParent(Rect(0, 0, 1, 1))
            return
        }
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        node.contentDescription = text.subSequence(start, end)
        node.isClickable = true
        node.isFocusable = true
        node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
        node.setBoundsInParent(linkBounds(start, end))
    }

    override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        if (action != AccessibilityNodeInfoCompat.ACTION_CLICK) return false
        val span = spans().getOrNull(virtualViewId) ?: return false
        span.onClick(textView)
        // Refreshing the node before sending TYPE_VIEW_CLICKED lets the service read any change
        // the click made.
        invalidateVirtualView(virtualViewId)
        sendEventForVirtualView(virtualViewId, android.view.accessibility.AccessibilityEvent.TYPE_VIEW_CLICKED)
        return true
    }

    /** Clicks the link that has keyboard focus; false when none has. */
    fun performFocusedLinkClick(): Boolean {
        val focused = keyboardFocusedVirtualViewId
        return focused != INVALID_ID &&
            onPerformActionForVirtualView(focused, AccessibilityNodeInfoCompat.ACTION_CLICK, null)
    }

    /** The link's box on its first line, in the view's coordinates (never empty). */
    private fun linkBounds(start: Int, end: Int): Rect {
        val layout = textView.layout ?: return Rect(0, 0, 1, 1)
        val line = layout.getLineForOffset(start)
        val left = layout.getPrimaryHorizontal(start).toInt()
        // A link that wraps is boxed on its first line only, up to that line's right edge.
        val right = if (layout.getLineForOffset(end) == line) {
            layout.getPrimaryHorizontal(end).toInt()
        } else {
            layout.getLineRight(line).toInt()
        }
        // min and max order the edges for right-to-left text, where the end offset can lie left of
        // the start.
        val bounds = Rect(
            minOf(left, right) + textView.totalPaddingLeft,
            layout.getLineTop(line) + textView.totalPaddingTop,
            maxOf(left, right) + textView.totalPaddingLeft,
            layout.getLineBottom(line) + textView.totalPaddingTop,
        )
        // Growing a zero-size box to 1 px keeps it from being empty.
        if (bounds.width() <= 0) bounds.right = bounds.left + 1
        if (bounds.height() <= 0) bounds.bottom = bounds.top + 1
        return bounds
    }
}
