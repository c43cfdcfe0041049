/*
 * A plain TextView that acts as a FormItem: setItemVisible shows it, or hides it with GONE so it
 * takes no space.
 */
package com.xm.webapp.views.custom.formelements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

class FormMessageLabel(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyle: Int
) : TextView(context, attrs, defStyleAttr, defStyle), FormItem {
    override fun setItemVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
