package com.xm.webapp.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.FontRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat

/**
 * The app's switch with a text label; the bindings set the label's font by resource.
 */
open class XmSwitch @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attributeSet, defStyleAttrs) {

    /** Sets the label's typeface from a font resource; 0 keeps the current one. */
    fun setLabelFont(@FontRes fontRes: Int) {
        if (fontRes != 0) {
            typeface = ResourcesCompat.getFont(context, fontRes)
        }
    }
}
