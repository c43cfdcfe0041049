/*
 * Holds an observable visibility value for a bound banner, starting as GONE.
 */
package com.xm.app.tradingcentral.ui.marketviewbanner

import android.view.View

import androidx.databinding.ObservableInt

class MarketViewBannerViewBindingModel {

    val visibility = ObservableInt(View.GONE)
}
