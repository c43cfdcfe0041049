package com.xm.webapp.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The app's image view, as the layouts and bindings name it.
 */
open class XmImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttrs)
