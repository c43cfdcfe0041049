package com.trading.common.ui.widgets.textinput

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.trading.common.ui.R

/**
 * Custom [TextInputEditText] that supports applying different text appearances depending on whether the text input has any text content inside.
 * Use [filledTextAppearance] to customize the text appearance of the [TextInputEditText] when it has text inside and [emptyTextAppearance]
 * to customize the text appearance when empty.
 */
open class TextInputEditText @Suppress("CustomViewStyleable") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.editTextStyle,
) : com.google.android.material.textfield.TextInputEditText(context, attrs, defStyleAttr) {
    internal var hasError: Boolean = false

    internal var errorTextColors: ColorStateList? = null
    private var defaultTextColors: ColorStateList? = null

    private val filledTextAppearance: Int
    private val emptyTextAppearance: Int

    /**
     * Zero means no appearance applied yet. An appearance attribute left unset also reads as 0, so
     * that state never calls setTextAppearance.
     */
    private var currentTextAppearance = 0

    final override fun length(): Int {
        // Return the length of the text
        return super.length()
    }

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.TradingTextInputEditText, defStyleAttr, 0)) {
            filledTextAppearance = getResourceId(0, 0)
            emptyTextAppearance = getResourceId(1, 0)
            recycle()
        }

        // Runs the appearance logic once both ids are read, so the initial text gets its
        // appearance without waiting for an edit.
        onTextChanged(text, selectionStart, super.length(), super.length())
    }

    /**
     * Applies the errorTextColor when an error has been set
     */
    internal fun applyTextColor() {
        // Null, or equal to the current colors, leaves the text color untouched. With no error and
        // no captured default, the colors stay as they are.
        val textColor = when (hasError) {
            true -> errorTextColors
            false -> defaultTextColors
        }?.takeIf { it != textColors }

        textColor?.let { setTextColor(it) }
    }

    final override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        // Whitespace-only text counts as empty.
        if (text.isNullOrBlank()) {
            // Text is empty
            if (emptyTextAppearance != currentTextAppearance) {
                setTextAppearance(emptyTextAppearance)
                currentTextAppearance = emptyTextAppearance

                // Read right after setTextAppearance and before applyTextColor, so the default
                // holds the appearance's colors rather than the error color.
                defaultTextColors = textColors
                applyTextColor()
            }
        } else {
            // Text is not empty
            if (filledTextAppearance != currentTextAppearance) {
                setTextAppearance(filledTextAppearance)
                currentTextAppearance = filledTextAppearance

                defaultTextColors = textColors
                applyTextColor()
            }
        }
    }
}
