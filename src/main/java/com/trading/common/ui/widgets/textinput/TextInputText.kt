/*
 * A text input layout that inflates its own edit text and sets that edit text's right padding from
 * a styled dimension. The init block inflates the layout into this view, reads the dimension from
 * the TextInputText styleable, recycles the typed array and then applies the padding.
 */
package com.trading.common.ui.widgets.textinput

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.trading.common.ui.R

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
@StabilityInferred(parameters = 0)
class TextInputText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.textInputTextStyle
) : TextInputLayout(context, attrs, defStyle) {

    init {
        val textEdit =
            View.inflate(context, R.layout.textinput_text, this)
                .findViewById<TextInputEditText>(R.id.textInputEditText)

        // Index 0 is the first attribute of the TextInputText styleable. If that attribute is
        // unset, the default keeps the padding as it is, so 24px stays 24px.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextInputText, defStyle, 0)
        // End padding of the edit text, defaulting to its current right padding.
        val actionPadding = a.getDimensionPixelSize(
            0,
            textEdit.paddingRight
        )
        a.recycle()

        // setPadding is not relative, so the value goes on the right side even in right-to-left
        // layouts.
        textEdit.setPadding(
            textEdit.paddingLeft, textEdit.paddingTop,
            actionPadding, textEdit.paddingBottom
        )
    }
}
