package com.trading.common.ui.widgets.textinput

import android.view.View

/**
 * Focus listener of the date input: while it has focus, the mask's placeholder (the expected date
 * format) shows as its hint; without focus the hint is empty, so only the layout's label shows.
 */
internal class DateInputFocusListener(private val input: MaskedEditText) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        input.hint = if (hasFocus) input.placeholder else ""
    }
}
