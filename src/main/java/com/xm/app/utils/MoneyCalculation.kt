/*
 * Formats an integer ratio as bindable literal text; for example, 500 becomes "500 : 1".
 */
package com.xm.app.utils

import com.trading.core.ui.databinding.BindableText

fun ratioText(ratio: Int): BindableText.FromString {
    val suffix = " : 1"
    return BindableText.ofLiteral("$ratio$suffix")
}
