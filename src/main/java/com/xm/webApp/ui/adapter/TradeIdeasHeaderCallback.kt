package com.xm.webapp.ui.adapter

import com.trading.core.ui.databinding.BindableText
import com.xm.webapp.ui.uimodels.ChartComponentHeaderUM

/**
 * Shows the title the trade ideas content reports in the section header it belongs to.
 */
class TradeIdeasHeaderCallback(private val header: ChartComponentHeaderUM) : StringCallback {

    override fun invoke(value: String) {
        header.title.set(BindableText.ofString(value))
    }
}
