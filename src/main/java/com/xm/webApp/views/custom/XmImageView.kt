package com.xm.webapp.views.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * The app's image view, as the layouts and bindings name it.
 */
open class XmImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttrs) {

    companion object {
        /**
         * The bindings' drawable resource attribute: shows the drawable, or nothing for 0.
         */
        @JvmStatic
        fun setDrawableResource(view: ImageView, @DrawableRes resId: Int) {
            if (resId == 0) {
                view.setImageDrawable(null)
            } else {
                view.setImageResource(resId)
            }
        }
    }
}
