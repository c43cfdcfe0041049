package com.garlador.sdk.internal

import com.garlador.sdk.GarladorPopupDelegate
import popup.core.PopupState

/**
 * Passes the delegate's dismiss decision for an internal web navigation
 * back to the [PopupActionHandler].
 *
 * true:  dismiss the popup
 * false: keep the popup open
 */
internal class TapNavigationDismissCallback(
    private val handler: PopupActionHandler,
    private val dialog: PopupState,
    private val link: String
) : GarladorPopupDelegate.DismissCallback {
    /**
     * Uses the dialog and link captured at creation, so each decision applies only to that one
     * navigation.
     */
    override fun onDecision(shouldDismiss: Boolean) {
        handler.onPopupAction(dialog, link, shouldDismiss)
    }
}
