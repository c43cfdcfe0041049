/*
 * A text span that, when tapped, passes its stored symbol to the callback. It draws without an
 * underline.
 */
package com.xm.feature.community.ui.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class InstrumentClickableSpan(
    val symbol: String,
    val onClick: (symbol: String) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke(symbol)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This runs after super so that it overrides the underline that the base span turns on.
        ds.isUnderlineText = false
    }
}
