/*
 * Builds the green screen shown when the form fails. It has a fixed error title, a subtitle that
 * falls back to a generic message when none is given, a dismiss button that sends
 * FormAction.DismissGreenScreen, and an optional support button.
 */
package com.trading.feature.remoteform.presentation

import androidx.annotation.RestrictTo
import com.trading.common.ui.bottomsheets.ActionButton
import com.trading.common.ui.greenscreen.GreenScreenViewState
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.domain.form.FormAction
import com.xm.tka.Effects

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object Prompt {
    /** Error page with a dismiss button and, when [includeAutoErrorCheck] is set, a contact support button */
    @JvmStatic
    fun createErrorPage(
        includeAutoErrorCheck: Boolean,
        bindableText: BindableText? = null
    ) = GreenScreenViewState.ErrorActionPageViewState<FormAction>(
        title = BindableText.ofResId(R.string.form_error),
        subtitle = bindableText ?: BindableText.ofResId(R.string.something_went_wrong),
        primaryButton = ActionButton.BasicButton.Button(
            BindableText.ofResId(R.string.form_error_action),
            Effects.just(FormAction.DismissGreenScreen)
        ),
        secondaryButton = if (includeAutoErrorCheck) {
            // Each button carries its action as a single-element effect.
            ActionButton.BasicButton.Button(
                BindableText.ofResId(R.string.contact_support),
                Effects.just(FormAction.ContactSupport)
            )
        } else {
            // A null secondary button leaves the page with only the dismiss button.
            null
        }
    )
}
