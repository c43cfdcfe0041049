/*
 * Draws a footer made of a faint divider above one or two blocks of link-capable text. Both blocks
 * use the theme's extra-small body style with the on-background color. The same URI handler, read
 * once from the composition, is passed to every LinkText.
 */
package com.xm.sharedui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.trading.common.ui.compose.LinkText
import com.xm.sharedui.R
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun FooterTextView(
    modifier: Modifier = Modifier,
    text: String,
    secondaryText: String? = null
) {
    val uriHandler = LocalUriHandler.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider takes the column's full width, while the texts below are inset 20 dp on each
        // side.
        Divider(
            modifier = Modifier.alpha(0.2f),
            thickness = 1.dp,
            color = colorResource(id = R.color.inactive_disclaimer_text)
        )
        LinkText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 15.dp),
            text = text,
            uriHandler = uriHandler,
            style = XmAppTheme.currentTypography.bodyXSmall.copy(
                color = XmAppTheme.currentColors.getOnBackground()
            )
        )

        // Only null hides the second block; an empty string still adds the 15 dp spacer and an
        // empty LinkText.
        if (secondaryText != null) {
            // The spacer gives the second text the same 15 dp gap that the first text gets from
            // its top padding.
            Spacer(modifier = Modifier.height(15.dp))

            LinkText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                text = secondaryText,
                uriHandler = uriHandler,
                style = XmAppTheme.currentTypography.bodyXSmall.copy(
                    color = XmAppTheme.currentColors.getOnBackground()
                )
            )
        }
    }
}
