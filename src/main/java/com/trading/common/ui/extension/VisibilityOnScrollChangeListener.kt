/*
 * On every scroll of the NestedScrollView, works out what percentage of a HeaderView is visible
 * and tells the callback whether that meets the threshold.
 */
package com.trading.common.ui.extension

import androidx.core.widget.NestedScrollView
import androidx.core.widget.NestedScrollView.OnScrollChangeListener
import com.trading.common.ui.widgets.HeaderView

internal class VisibilityOnScrollChangeListener(
    private val view: HeaderView,
    private val minVisiblePercent: Int,
    private val callback: (Boolean) -> Unit
) : OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val percentage: Int
        // The lock covers both reads of the shared rect. The full size must be read before
        // getLocalVisibleRect overwrites it.
        synchronized(visibleRect) {
            // Share of the view's drawing rect that is currently visible, in percent.
            view.getDrawingRect(visibleRect)
            val size = visibleRect.width() * visibleRect.height()
            val visible = view.getLocalVisibleRect(visibleRect)
            if (visible) {
                val visibleSize = visibleRect.width() * visibleRect.height()
                // Example: a 200x100 view with 200x30 visible gives 6000*100/20000 = 30. With
                // minVisiblePercent 30, the callback gets true.
                percentage = (visibleSize * 100.0 / size).toInt()
            } else percentage = 0
        }
        // The callback runs on every scroll event, not only when visibility changes.
        if (percentage >= minVisiblePercent)
            callback(true)
        else
            callback(false)
    }
}
