/*
 * Extends the AppCompat Toolbar with topBarToolbarStyle as its default style, choosing the end
 * inset for actions only when the menu has visible items and the start inset for navigation only
 * when an icon is set, with both clamped to zero.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.xm.webapp.R
import kotlin.math.max

internal class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.appcompat.widget.Toolbar(context, attrs, R.attr.topBarToolbarStyle) {

    override fun getCurrentContentInsetEnd(): Int =
        if (menu.hasVisibleItems()) max(contentInsetEndWithActions, 0) else contentInsetEnd

    override fun getCurrentContentInsetStart(): Int =
        if (navigationIcon == null) contentInsetStart else max(contentInsetStartWithNavigation, 0)
}
