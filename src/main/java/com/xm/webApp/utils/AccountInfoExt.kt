/*
 * Formats a margin level for display, scaling an available ratio by 100 and appending a percent
 * sign.
 */
package com.xm.webapp.utils

import android.content.Context
import com.trading.model.MarginLevel
import com.xm.webapp.R
import com.xm.webapp.utils.views.NumberUi

/**
 * Example: an available value of 1.25 reaches NumberUi as 125.
 */
fun MarginLevel.formatMarginLevel(context: Context): String =
    when (this) {
        MarginLevel.Unavailable ->
            context.getString(R.string.account_information_margin_level_unavailable)

        is MarginLevel.Available ->
            NumberUi.ofPrice(value * 100)
                .apply { setFractionDigits(2, 2) }
                .getAsString() + "%"
    }
