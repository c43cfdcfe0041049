/*
 * Builds a password input on the shared TextInputLayout, styled only through the
 * textInputPasswordStyle theme attribute. Initialisation reads a content padding, inflates the
 * password layout into itself, then hands itself to initPasswordField.
 */
package com.trading.common.ui.widgets.textinput

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.trading.common.ui.R
import com.trading.core.ui.databinding.BindableText
import com.trading.security.password.initPasswordField

/**
 * Attributes are always null, so XML attributes cannot style this view.
 */
class TextInputPassword @JvmOverloads constructor(
    context: Context,
) : TextInputLayout(context, null, R.attr.textInputPasswordStyle) {

    val container = LinearLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
    }

    val contentPadding: Int

    init {
        with(context.obtainStyledAttributes(null, R.styleable.TextInputPassword, R.attr.textInputPasswordStyle, 0)) {
            // Falls back to 0 when the style sets no padding.
            contentPadding = getDimensionPixelOffset(0, 0)
            recycle()
        }

        // Runs before initPasswordField, so the inflated children are already attached when it
        // receives this layout.
        inflate(context, R.layout.textinput_password, this)
        initPasswordField(this)
    }

    data class State(
        val errorMessage: BindableText?,
        val validations: List<*>,
    )
}
