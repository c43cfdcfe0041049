/*
 * Hosts a masked date field inflated from a layout and keeps its mask, text and enabled state in
 * step with this input layout. Attributes are read after inflation, with the mask first so that
 * the initial date is formatted by it.
 */
package com.trading.common.ui.widgets.textinput

import android.content.Context
import android.view.View
import com.redmadrobot.inputmask.model.Notation
import com.trading.common.ui.R
import com.trading.core.ui.extensions.viewLazy

class TextInputDate(context: Context) : TextInputLayout(context, null, R.attr.textInputTextStyle) {

    private val dateInputLazy = viewLazy<MaskedEditText>(R.id.the_date_input, this)

    private val dateInput: MaskedEditText
        get() = dateInputLazy.value

    var mask: String? = "[MM]{/}[DD]{/}[YYYY]"
        set(value) {
            // A null value falls back to the default mask.
            field = value ?: "[MM]{/}[DD]{/}[YYYY]"
            dateInput.applyState(MaskedEditText.State(mask = field, notations = dateNotations))
            // applyState sets the placeholder as the hint by default, and it is blanked here.
            dateInput.hint = ""
            // Set after applyState because applyState replaces the focus listener with the mask
            // listener.
            dateInput.setOnFocusChangeListener(DateInputFocusListener(dateInput))
        }

    var date: CharSequence?
        get() = dateInput.text
        set(value) {
            dateInput.setText(value)
        }

    private var initialized: Boolean = false

    init {
        View.inflate(context, R.layout.textinput_date, this)
        // From here on setEnabled may reach the date input
        initialized = true

        context.obtainStyledAttributes(
            null, R.styleable.TextInputDate, R.attr.textInputTextStyle, 0
        ).apply {
            mask = getString(2)
            date = getText(0)
            dateInput.isEnabled = isEnabled
            hint = getText(1)
            recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Guards calls that arrive before the layout is inflated, when the date input cannot yet
        // be found.
        if (initialized) {
            dateInput.isEnabled = enabled
        }
    }

    companion object {
        /**
         * Passed as the custom notations of every mask this view applies.
         */
        val dateNotations = listOf(
            Notation('D'),
            Notation('M'),
            Notation('Y')
        )
    }
}
