package com.xm.webapp.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * The app's CardView, as the layouts and bindings name it.
 */
open class XmCardView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0
) : CardView(context, attributeSet, defStyleAttrs)
