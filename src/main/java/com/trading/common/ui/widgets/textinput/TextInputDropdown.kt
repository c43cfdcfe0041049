/*
 * Input layout that inflates the dropdown layout resource into itself when constructed.
 */
package com.trading.common.ui.widgets.textinput

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.xm.webapp.R

class TextInputDropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs, 2130970318) {

    init {
        View.inflate(context, R.layout.textinput_dropdown, this)
    }
}
