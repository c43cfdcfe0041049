/*
 * Overlays a full-size ComposeView on the view group, shows one snackbar in it through a
 * SnackbarHostState, and removes the overlay when showSnackbar returns. Each call adds its own
 * overlay, so two calls stack two overlays at the same spot.
 */
package com.elvivik.socialcloud.uikit.common.utils

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elvivik.socialcloud.uikit.common.ui.elements.AmitySnackbarVisuals

/**
 * Shows the kit's snackbar at the bottom of this view group (raised above a bottom bar when
 * aboveBottomBar), then removes it once it is dismissed.
 */
fun ViewGroup.showComposeSnackBar(aboveBottomBar: Boolean = false, snackbarVisuals: AmitySnackbarVisuals) {
    val composeView = ComposeView(context)
    // Match-parent size lets the Box below measure the whole group and put the snackbar at its
    // bottom centre.
    addView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    composeView.setContent {
        val hostState = remember { SnackbarHostState() }
        // Keyed on the visuals, so the snackbar is shown once for this composition; showSnackbar
        // suspends until the snackbar is dismissed or its duration runs out, and only then is the
        // removal posted to the view's message queue rather than run inside the effect.
        LaunchedEffect(snackbarVisuals) {
            hostState.showSnackbar(snackbarVisuals)
            composeView.post { removeView(composeView) }
        }
        Box(
            modifier = Modifier.fillMaxSize().padding(bottom = if (aboveBottomBar) 64.dp else 16.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            SnackbarHost(hostState) { data ->
                Snackbar(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        (data.visuals as? AmitySnackbarVisuals)?.iconResId?.let {
                            Icon(
                                painter = painterResource(it),
                                contentDescription = null,
                                modifier = Modifier.padding(end = 8.dp).size(20.dp)
                            )
                        }
                        Text(data.visuals.message)
                    }
                }
            }
        }
    }
}
