/*
 * Observable data-binding state for the disclaimer: both visibilities start as GONE and the
 * message starts empty.
 */
package com.xm.app.tradingcentral.ui.discalimer

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

internal class TradingCentralShortDisclaimerViewBindingModel {

    val disclaimerVisibility = ObservableInt(View.GONE)
    val linkVisibility = ObservableInt(View.GONE)

    val message = ObservableField("")

    fun updateVisibility(isVisible: Boolean, isLinkVisible: Boolean) {
        disclaimerVisibility.set(
            when (isVisible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        )
        // The link is updated only while the disclaimer is shown, so calling (false, false) after
        // (true, true) leaves the link VISIBLE.
        if (isVisible) {
            linkVisibility.set(
                when (isLinkVisible) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            )
        }
    }
}
