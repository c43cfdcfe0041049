package com.xm.webapp.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

/**
 * A thin full-width horizontal line placed between rows of a vertical container (brand feature
 * rows); the container's own layout params are replaced by a one-pixel-high match-parent line.
 */
fun createDivider(context: Context): View = View(context).apply {
    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
    setBackgroundColor(ContextCompat.getColor(context, android.R.color.darker_gray))
}
