/*
 * Renders a centered, extra-small disclaimer paragraph from a string resource with the disclosures
 * URL filled in, drawn through LinkText so the links in it can be tapped.
 */
package com.xm.feature.community.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.trading.common.ui.compose.LinkText
import com.xm.feature.community.R
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun DisclaimerView(disclosuresUrl: String) {
    // The handler is read from the composition and passed on, so link taps open through whatever
    // handler the surrounding tree provides.
    val uriHandler = LocalUriHandler.current
    LinkText(
        text = stringResource(R.string.community_disclaimer, disclosuresUrl),
        uriHandler = uriHandler,
        style = XmAppTheme.currentTypography.bodyXSmall.copy(
            color = XmAppTheme.currentColors.getOnSurface(),
            textAlign = TextAlign.Center,
        ),
        linkColor = XmAppTheme.currentColors.getSecondary(),
    )
}
