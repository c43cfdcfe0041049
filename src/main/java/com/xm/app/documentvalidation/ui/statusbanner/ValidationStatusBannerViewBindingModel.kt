package com.xm.app.documentvalidation.ui.statusbanner

import android.view.View.GONE

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.trading.core.ui.databinding.BindableText
import com.xm.app.R

/**
 * Starts fully hidden: banner and action GONE, no progress, empty texts. showBanner is fixed at
 * construction and is not observable.
 */
internal class ValidationStatusBannerViewBindingModel(
    val showBanner: Boolean
) : ValidationStatusBannerContract.BindingModel {
    val bannerVisibility = ObservableInt(GONE)
    val iconResId = ObservableInt(R.drawable.ic_exclamation_circled)
    val titleText = ObservableField(BindableText.ofString(""))
    val subtitleText = ObservableField(BindableText.ofString(""))
    val actionVisibility = ObservableInt(GONE)
    val showProgress = ObservableBoolean(false)
    val textColorResId = ObservableInt(R.color.white)
}
