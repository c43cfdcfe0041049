/*
 * An underline span that leaves the text paint unchanged when drawn.
 */
package com.trading.common.ui.widgets.style

import android.text.TextPaint

internal class NoStyleUnderlineSpan : android.text.style.UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // do nothing
    }
}
