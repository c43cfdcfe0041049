package com.xm.sharedui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun Button(
    title: String,
    modifier: Modifier = Modifier,
    type: ButtonType = ButtonType.Primary.Green,
    enabled: Boolean = true,
    style: TextStyle = XmAppTheme.currentTypography.bodyMediumBold,
    onClick: () -> Unit,
) {
    // Secondary or disabled buttons get the nonzero id in the second-to-last argument; enabled
    // non-secondary buttons pass 0.
    val isSecondary = type is ButtonType.Secondary
    // Arguments are resource ids (dimens and colors) resolved by the common button
    com.trading.common.ui.compose.Button(
        title,
        style,
        2131165348,
        2131165347,
        Modifier
            .fillMaxWidth()
            .then(modifier),
        (type as? ButtonType.Primary)?.containerColor ?: 0,
        if (enabled) type.getColor() else 2131100844,
        2131100844,
        when {
            // Only secondary types supply a color here; enabled primary buttons pass 0, disabled
            // ones reuse the id disabled buttons pass earlier.
            type is ButtonType.Secondary -> type.containerColor
            enabled -> 0
            else -> 2131100844
        },
        if (isSecondary || !enabled) 2131165353 else 0,
        enabled,
        onClick,
    )
}
