/*
 * Shows two fixed help sections, each a small title above body text, taken from string resources
 * and drawn in the theme's background and on-background colours. The whole column is clickable and
 * only calls hideAction, so tapping anywhere on the content dismisses it. Nothing else here reacts
 * to input.
 */
package com.xm.feature.client_support.ui.bottomsheets.email_form

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.xm.feature.client_support.R
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun EmailFormDepartmentBottomSheet(
    hideAction: () -> Unit,
) {
    // Padding comes before background and clickable, so the 12 dp outer margins stay outside both
    // the coloured area and the tap target.
    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 20.dp)
            .background(XmAppTheme.currentColors.getBackground(), RectangleShape)
            .clickable(onClick = remember(hideAction) { { hideAction() } }),
    ) {
        Text(
            text = stringResource(id = R.string.help_center_bottom_sheet_title_4),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.screenTitleSmall,
        )
        // 14 dp separates a title from its text.
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = stringResource(id = R.string.help_center_bottom_sheet_text_4),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.bodySmall,
        )

        // 20 dp separates the first section from the second.
        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(id = R.string.help_center_bottom_sheet_title_5),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.screenTitleSmall,
        )
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = stringResource(id = R.string.help_center_bottom_sheet_text_5),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.bodySmall,
        )
    }
}
