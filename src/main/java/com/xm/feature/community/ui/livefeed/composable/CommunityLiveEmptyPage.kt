/*
 * Draws the empty-feed message: a centered column on the theme background, with an illustration
 * above a bold, muted message. Callers size it through modifier. LiveFeedEmptyPageLambda fills the
 * screen, while the preview uses a 320 dp square.
 */
package com.xm.feature.community.ui.livefeed.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.xm.feature.community.R
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun CommunityLiveEmptyPage(
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding, so the 30 dp horizontal inset is painted too.
    Column(
        modifier = modifier
            .background(XmAppTheme.currentColors.getBackground())
            .padding(horizontal = 30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            modifier = Modifier.padding(bottom = 4.dp),
            painter = painterResource(id = R.drawable.amity_ic_empty_content),
            contentDescription = null,
        )
        Text(
            text = stringResource(id = R.string.xy_community_live_feed_empty_page_message),
            color = colorResource(id = R.color.amity_color_muted_one),
            style = XmAppTheme.currentTypography.bodyMedium.copy(
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}
