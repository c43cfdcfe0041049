/*
 * Carries whether touching outside the popup content closes the dialog.
 */
package com.garlador.sdk.presentation

data class GarladorPopupViewModel(
    val shouldCloseByOutsideClick: Boolean,
)
