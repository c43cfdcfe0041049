/*
 * Provides a clickable text view that underlines all of its text by default. Every setText call
 * wraps non-null text in a SpannableString and adds an UnderlineSpan over its full length unless
 * hideUnderline is true. The flag is read from styleable index 0 at construction.
 */
package com.trading.common.ui.buttons

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.trading.common.ui.R

class UnderlineButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs, R.attr.underlineButtonStyle) {

    private var hideUnderline: Boolean = false
        set(value) {
            field = value
            // Setting the text again as a plain String drops any old spans and runs setText again,
            // so the underline matches the new flag.
            text = text.toString()
        }
    init {
        val wa = context.obtainStyledAttributes(attrs, R.styleable.UnderlineButton, R.attr.underlineButtonStyle, 0)
        hideUnderline = wa.getBoolean(0, false)
       wa.recycle()

        isClickable = true
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {

        var content = text
        // Null text is passed to super unchanged, with no span.
        if (content != null) {
            content = SpannableString.valueOf(content)
            val applyIf = { !hideUnderline }
            val length = content.length
            if (applyIf()) {
                content.setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        super.setText(content, type)
    }
}
