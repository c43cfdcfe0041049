package com.xm.webapp.views.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The app's LinearLayout, as the layouts and bindings name it.
 */
open class XmLinearLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttrs)
