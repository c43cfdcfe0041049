package com.xm.app.documentvalidation.ui.statusbanner

import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.trading.core.ui.databinding.BindableText
import com.xm.webapp.R

/**
 * The document-validation status banner. Starts hidden; [render] shows the status of each state
 * when the screen allows a banner ([showBanner], fixed at construction). A status the user can act
 * on (not validated, clarification needed) gets the validate button beside a left-aligned text;
 * the others show the text alone, centred.
 */
class ValidationStatusBannerViewBindingModel(
    val showBanner: Boolean
) : ValidationStatusBannerContract.BindingModel {
    val message = ObservableField<BindableText>(BindableText.ofString(""))
    val visibility = ObservableInt(GONE)
    val centered = ObservableBoolean(true)
    val paddingRes = ObservableInt(R.dimen.padding_8)
    val buttonVisibility = ObservableInt(GONE)
    val backgroundColorRes = ObservableInt(R.color.account_colorOrange)
    val buttonText = ObservableField<BindableText>(BindableText.ofResource(R.string.validate_your_account))

    fun render(state: ValidationStatusBannerContract.State) {
        val (messageRes, colorRes, actionable) = when (state) {
            ValidationStatusBannerContract.State.NotValidated ->
                Triple(R.string.validation_labels_not_validated, R.color.account_colorOrange, true)
            ValidationStatusBannerContract.State.Pending ->
                Triple(R.string.validation_labels_pending, R.color.warning_color, false)
            ValidationStatusBannerContract.State.ClarificationNeeded ->
                Triple(R.string.validation_labels_clarification_needed, R.color.account_colorOrange, true)
            ValidationStatusBannerContract.State.Validated ->
                Triple(R.string.validation_labels_validated, R.color.account_colorSecondaryVariant, false)
            ValidationStatusBannerContract.State.WithoutStatus -> {
                visibility.set(GONE)
                return
            }
        }
        message.set(BindableText.ofResource(messageRes))
        backgroundColorRes.set(colorRes)
        centered.set(!actionable)
        paddingRes.set(if (actionable) R.dimen.padding_8 else R.dimen.medium_padding)
        buttonVisibility.set(if (actionable) VISIBLE else GONE)
        visibility.set(if (showBanner) VISIBLE else GONE)
    }
}
