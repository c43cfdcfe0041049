/*
 * Draws the filled account-info drawable as a Material icon tinted with the theme's on-background
 * color; the null content description marks it decorative for accessibility.
 */
package com.xm.webapp.activities

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.xm.sharedui.theme.XmAppTheme
import com.xm.webapp.R

@Composable
private fun accountInfoIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_account_info_filled),
        contentDescription = null,
        tint = XmAppTheme.currentColors.getOnBackground()
    )
}
