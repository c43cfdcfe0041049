/*
 * Sets each span it is given on the spannable over one captured start, end and flags.
 */
package com.trading.common.ui.text

import android.text.Spannable

class SpanReplacer(
    private val spannable: Spannable,
    private val start: Int,
    private val end: Int,
    private val flags: Int
) : (Any) -> Unit {
    override fun invoke(span: Any) = spannable.setSpan(span, start, end, flags)
}
