package com.trading.common.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.xm.webapp.R

/**
 * # Header view (looks like section header)
 *
 * To provide subtitle use [subtitle]. Supports tooltips and clickable links in its text.
 */
class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    // default style theme attribute
    HeaderViewContent(context, attrs, R.attr.headerViewStyle)
