/*
 * Holds a composable lambda that shows InfoStepContent with the preview icon and title on the
 * theme background, inset 21dp on every side.
 */
package com.xm.feature.authentication.presentation.mfa.infoscreen.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme
import com.xm.webapp.R

/**
 * Background comes before padding in the chain, so the 21dp inset is painted with the background
 * colour too.
 */
internal val infoStepPreviewFirst: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(XmAppTheme.currentColors.getBackground(), RectangleShape)
            .padding(21.dp)
    ) {
        InfoStepContent(
            iconRes = R.drawable.mfa_info_step_preview_icon,
            titleRes = R.string.mfa_info_step_preview_title
        )
    }
}
