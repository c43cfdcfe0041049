package com.trading.common.ui.text

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Sets the text color of the spanned text. A color of 0 leaves the paint untouched.
 *
 * The color is mutable so it can be re-resolved from the theme later.
 */
abstract class LinkTextColorSpan(
    var color: Int
) : CharacterStyle(), UpdateAppearance {
    /**
     * Color 0 (also Color.TRANSPARENT) is skipped, so a theme color that did not resolve keeps the
     * paint's existing color.
     */
    final override fun updateDrawState(paint: TextPaint?) {
        if (color != 0) {
            paint?.color = color
        }
    }
}
