/*
 * Settings for the shadow box: whether to dim and the opacity percentage.
 */
package com.garlador.sdk.presentation

data class ShadowBoxContainerViewModel(
    val enableShadow: Boolean,
    val opacity: Int,
)
