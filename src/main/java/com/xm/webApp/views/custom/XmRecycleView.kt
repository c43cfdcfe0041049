package com.xm.webapp.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's RecyclerView, as the layouts and bindings name it.
 */
open class XmRecycleView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttrs)
