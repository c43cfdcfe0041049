/*
 * Settings that ExitButtonContainer.applyViewModel uses to show, size and color the exit button.
 */
package com.garlador.sdk.presentation

data class ExitButtonContainerViewModel(
    val isEnabled: Boolean,
    val isInsideDialog: Boolean,
    val hasBorder: Boolean,
    val buttonSizeInPixel: Int,
    val color: Int,
    val borderColor: Int
)
