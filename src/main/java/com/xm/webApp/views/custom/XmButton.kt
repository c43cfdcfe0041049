package com.xm.webapp.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The app's button, as the layouts and bindings name it.
 */
open class XmButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attributeSet, defStyleAttrs)
