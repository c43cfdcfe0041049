/*
 * Wraps the common compose Button for the shared UI. It turns a ButtonType and the enabled flag
 * into the color and dimension resource ids that the common button takes, and it always applies
 * fillMaxWidth before the caller's modifier.
 */
package com.xm.sharedui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.xm.sharedui.R
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun Button(
    text: String,
    modifier: Modifier = Modifier,
    type: ButtonType = ButtonType.Primary.Green,
    enabled: Boolean = true,
    style: TextStyle = XmAppTheme.currentTypography.bodyMediumBold,
    onClick: () -> Unit,
) {
    // Secondary buttons, like disabled ones, are given the border width dimen below; every other
    // enabled type passes 0 there.
    val isSecondary = type is ButtonType.Secondary
    // Arguments are resource ids (dimens and colors) resolved by the common button
    com.trading.common.ui.compose.Button(
        text,
        style,
        R.dimen.button_height,
        R.dimen.button_corner_radius,
        Modifier
            .fillMaxWidth()
            .then(modifier),
        (type as? ButtonType.Primary)?.containerColor ?: 0,
        if (enabled) type.getColor() else R.color.button_disabled_default,
        R.color.button_disabled_default,
        when {
            // Secondary is checked before enabled, so a disabled Secondary still passes its own
            // containerColor rather than button_disabled_default; a disabled non-Secondary type
            // gets the disabled color.
            type is ButtonType.Secondary -> type.containerColor
            enabled -> 0
            else -> R.color.button_disabled_default
        },
        if (isSecondary || !enabled) R.dimen.button_border_width else 0,
        enabled,
        onClick,
    )
}
