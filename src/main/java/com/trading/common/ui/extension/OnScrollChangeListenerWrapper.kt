/*
 * Passes each NestedScrollView scroll callback on to several listeners, because the view holds
 * only one.
 */
package com.trading.common.ui.extension

import androidx.core.widget.NestedScrollView
import androidx.core.widget.NestedScrollView.OnScrollChangeListener

internal class OnScrollChangeListenerWrapper : OnScrollChangeListener {
    /**
     * Listeners are called in the order they were added, each with the same arguments.
     */
    val listeners = ArrayList<OnScrollChangeListener>()

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) = listeners.forEach {
        it.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
    }
}
