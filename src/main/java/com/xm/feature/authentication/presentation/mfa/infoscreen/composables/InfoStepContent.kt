/*
 * Draws one info step as a row: a 60dp icon set 22dp from its end, then a themed body-text title,
 * both centred vertically. The caller's modifier goes only to the row, and the icon and text keep
 * their own fixed modifiers.
 */
package com.xm.feature.authentication.presentation.mfa.infoscreen.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme

@Composable
internal fun InfoStepContent(
    iconRes: Int,
    titleRes: Int,
    modifier: Modifier = Modifier
) {
    // The title is resolved once and serves as both the visible text and the icon's content
    // description, so screen readers announce the icon with the title's words.
    val text: String = stringResource(titleRes)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = text,
            modifier = Modifier
                .padding(end = 22.dp)
                .size(60.dp)
        )
        // Row measures the icon first, so fillMaxWidth gives the text only the width left over,
        // and a long title wraps under that limit.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(1.0f),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.bodyMedium
        )
    }
}
