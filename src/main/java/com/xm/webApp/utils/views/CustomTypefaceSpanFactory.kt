/*
 * Holds one reusable typeface span for each typeface, filled on demand by StyleUi.setTypefaceSpan.
 */
package com.xm.webapp.utils.views

import android.graphics.Typeface

object CustomTypefaceSpanFactory {
    @JvmField
    val spanCache = LinkedHashMap<Typeface, CustomTypefaceSpan>()
}
