package com.xm.webapp.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

/**
 * The app's text input layout; the bindings show a field's error message through it.
 */
open class XmTextInputLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attributeSet, defStyleAttrs) {

    companion object {
        /** Shows the message as the field's error; null or empty clears the error. */
        @JvmStatic
        @BindingAdapter("errorMessage")
        fun setErrorMessage(layout: TextInputLayout, message: String?) {
            layout.error = message?.takeIf { it.isNotEmpty() }
            layout.isErrorEnabled = !message.isNullOrEmpty()
        }

        /**
         * The bindings' text of an input layout is its message under the field (WatchlistActionDialogVM
         * puts its error there): shown as the error, null or empty clears it.
         */
        @JvmStatic
        fun bindText(layout: TextInputLayout, text: String?) = setErrorMessage(layout, text)
    }
}
