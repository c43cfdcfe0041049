package com.xm.webapp.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's text view: an AppCompatTextView that the layouts and bindings name, so that the
 * binding adapters written for it (e.g. "hint" with a BindableText) apply to it alone.
 */
open class XmTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attributeSet, defStyleAttrs) {

    /**
     * The bindings' textStyle attribute: a Typeface style (NORMAL 0, BOLD 1, ITALIC 2) on the
     * current typeface.
     */
    fun setTextStyle(style: Int) {
        setTypeface(typeface, style)
    }
}
