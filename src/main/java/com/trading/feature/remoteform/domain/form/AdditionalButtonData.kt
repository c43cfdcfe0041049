/*
 * Pairs a function that builds button text from the current form state with an optional
 * enabled-state callback.
 */
package com.trading.feature.remoteform.domain.form

import com.trading.core.ui.databinding.BindableText

typealias AdditionalButtonTextProvider = (FormState) -> BindableText

data class AdditionalButtonData(
    val textProvider: AdditionalButtonTextProvider,
    val stateCallback: ContinueButtonStateCallback?
)
