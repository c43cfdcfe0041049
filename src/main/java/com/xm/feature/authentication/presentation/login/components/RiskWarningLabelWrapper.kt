package com.xm.feature.authentication.presentation.login.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.xm.feature.authentication.presentation.PreLoginRiskViewProvider
import com.xm.sharedui.theme.XmAppTheme

/**
 * A null default means screens that provide no value render no risk label at all.
 */
internal val PreLoginRiskViewLocal =
    staticCompositionLocalOf<PreLoginRiskViewProvider?> { null }

@Composable
internal fun RiskWarningLabel(modifier: Modifier = Modifier, percentage: String) {
    val context = LocalContext.current
    // The factory runs only when the view is first created. A later change to percentage recreates
    // the view, since it is keyed on that value. The caller's modifier is applied after the
    // built-in background and padding.
    PreLoginRiskViewLocal.current?.let { provider ->
        key(percentage) {
            AndroidView(
                factory = {
                    provider.createRiskWarningView(context, percentage)
                },
                modifier = Modifier
                    .background(color = XmAppTheme.currentColors.getPrimary(), shape = RectangleShape)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .then(modifier)
            )
        }
    }
}
