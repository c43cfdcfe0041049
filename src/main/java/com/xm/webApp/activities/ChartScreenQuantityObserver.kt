/*
 * Shows a quantity list: an open chart submenu is closed first, then the received adapter is set
 * on decoratedRecycler and the list slides in from the right.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver
import com.xm.webapp.R
import com.xm.webapp.managers.AnimationManager
import com.xm.webapp.ui.adapter.QuantityAdapter

internal class ChartScreenQuantityObserver(private val screen: ChartScreen) : EventObserver<QuantityAdapter>() {
    override fun onEventUnhandled(value: QuantityAdapter) {
        val uiModel = screen.chartComponentVM
        if (uiModel.submenuOpen) {
            uiModel.setSubmenuVisible(false)
        }

        screen.decoratedRecycler.adapter = value
        AnimationManager.startAnimationThen(screen, R.anim.slide_in_right, null, screen.decoratedRecycler)
    }
}
