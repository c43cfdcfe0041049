/*
 * A text span that, when tapped, hands its symbol string to the callback. It keeps the base
 * styling except for the underline.
 */
package com.xm.feature.community.ui.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkClickableSpan(
    val symbol: String,
    val onClick: (String) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke(symbol)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This is set after super so that the base span's underline is cleared.
        ds.isUnderlineText = false
    }
}
