package com.xm.webapp.activities

import androidx.compose.runtime.Composable

@XmPreviewColors
@Composable
private fun accountInfoScreenPreview() {
    // Renders the loaded state inside the app theme. It is private, so only tooling can use it.
    XmTheme {
        accountInfoScreen(
            uiState = loadedState
        )
    }
}
