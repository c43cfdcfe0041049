/*
 * Renders a labeled on/off switch: a switch and then a text label in one row. The caller owns the
 * checked state and receives each toggle through onCheckedChange. All colors and the label style
 * come from XmAppTheme's current values.
 */
package com.xm.sharedui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun TextSwitch(
    text: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    // Items start at the leading edge and are centered vertically, so the label lines up with the
    // switch.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every instance gets the "rememberMe" test tag, whatever its text. The thumb has the same
        // color in both states, so only the track color shows the change.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.testTag("rememberMe"),
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = XmAppTheme.currentColors.getPrimaryValue(),
                checkedTrackColor = XmAppTheme.currentColors.getPrimary(),
                checkedTrackAlpha = 1f,
                uncheckedThumbColor = XmAppTheme.currentColors.getPrimaryValue(),
                uncheckedTrackColor = XmAppTheme.currentColors.getOnSurface(),
            )
        )
        // The label has no click handler of its own, so only the switch toggles the value.
        Text( text = text, color = XmAppTheme.currentColors.getOnBackground(), style = XmAppTheme.currentTypography.bodyMedium)
    }
}
