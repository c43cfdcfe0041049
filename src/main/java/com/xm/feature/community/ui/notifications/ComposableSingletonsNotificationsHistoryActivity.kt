package com.xm.feature.community.ui.notifications

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.elvivik.socialcloud.uikit.common.ui.elements.AmitySnackbar
import com.elvivik.socialcloud.uikit.common.ui.elements.AmitySnackbarVisuals

// Shows the snackbar only when its visuals come from the Amity UI kit
val snackbarComposable: @Composable (SnackbarData) -> Unit = {
    val visualModel = it.visuals
    if (visualModel is AmitySnackbarVisuals) {
        // Snackbars with any other visuals type render nothing, so callers must pass
        // AmitySnackbarVisuals to see them.
        AmitySnackbar(visuals = visualModel)
    }
}
