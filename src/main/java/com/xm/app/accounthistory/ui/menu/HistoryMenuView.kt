/*
 * A LinearLayout row that inflates view_history_menu into itself and takes its title from the
 * HistoryMenuView attributes set in XML.
 */
package com.xm.app.accounthistory.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.trading.core.ui.extensions.viewLazy
import com.xm.webapp.R

class HistoryMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    internal val titleTextView by viewLazy<TextView>(R.id.title_text_view)
    internal val iconImageView by viewLazy<ImageView>(R.id.icon_image_view)

    init {
        inflate(context, R.layout.view_history_menu, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HistoryMenuView, 0, 0)
        // Index 0 is the styleable's first attribute; if it is missing, this yields null and the
        // title stays empty.
        titleTextView.text = attributes.getString(0)
        // The array must not be read after it is recycled.
        attributes.recycle()
    }
}
