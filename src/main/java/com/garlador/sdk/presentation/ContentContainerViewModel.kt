/*
 * Holds the settings that ContentContainer.applyViewModel reads for width, shadow, background,
 * border and position. borderWidth also sets the container's inner padding.
 */
package com.garlador.sdk.presentation

import com.garlador.sdk.old_sdkwv.data.DialogPosition

data class ContentContainerViewModel(
    val containerWidth: Int,
    val containerShadowEnabled: Boolean,
    val containerBackgroundColorEnabled: Boolean,
    val containerBackgroundColorValue: Int,
    val isBorderEnabled: Boolean,
    val borderRadius: Float,
    val borderColor: Int,
    val borderWidth: Int,
    val position: DialogPosition
)
