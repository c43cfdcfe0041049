package com.elvivik.socialcloud.uikit.common.ui.elements

import androidx.annotation.DrawableRes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/** A short message of the kit, with an optional leading icon (success, warning). */
data class AmitySnackbarVisuals(
    override val message: String,
    @DrawableRes val iconResId: Int? = null,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration = SnackbarDuration.Short
) : SnackbarVisuals
