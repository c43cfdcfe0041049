/*
 * Applies the text appearance style that a theme attribute points to.
 */
package com.trading.common.ui.extension

import androidx.annotation.AttrRes
import com.trading.common.ui.widgets.TextView

fun TextView.setTextAppearanceFromAttr(@AttrRes attr: Int) {
    context.obtainStyledAttributes(intArrayOf(attr))
        .let { array ->
            array.getResourceId(0, 0).let {
                // A missing attribute resolves to 0, so no style is set. The typed array is
                // recycled either way.
                it.takeIf { id -> id > 0 }
                    .also {
                        array.recycle()
                    }
            }
        }?.let { styleId ->
            setTextAppearance(styleId)
        }
}
