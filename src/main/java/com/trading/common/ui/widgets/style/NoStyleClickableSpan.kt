package com.trading.common.ui.widgets.style

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * This version of {@link android.text.style.ClickableSpan} ensures that the default
 * hyperlink style is not applied to text using the span.
 *
 */
abstract class NoStyleClickableSpan : ClickableSpan() {
    /**
     * Final and empty, so no subclass can bring back the link color or underline that
     * ClickableSpan would otherwise apply.
     */
    final override fun updateDrawState(ds: TextPaint) {
        // do nothing
    }

    companion object {
        /**
         * Wraps [span] so that its click handling is kept while the default link
         * styling is not applied.
         */
        fun wrap(span: ClickableSpan): NoStyleClickableSpan = object : NoStyleClickableSpan() {
            override fun onClick(widget: View) {
                // Only the click is forwarded. The wrapped span's own draw state is never used.
                span.onClick(widget)
            }
        }
    }
}
