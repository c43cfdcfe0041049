/*
 * Shows a centred error state for a comments list: a grey refresh icon above a bold "Unable to
 * load comments" label. Only the icon responds to taps, and it calls onRefresh. The caller decides
 * what reloading does and how much space the page takes.
 */
package com.xm.feature.community.ui.storycomments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elvivik.socialcloud.uikit.common.ui.theme.AmityTheme
import com.xm.feature.community.R

/**
 * Comments error page
 */
@Composable
fun CommentsErrorPage(modifier: Modifier = Modifier, onRefresh: () -> Unit) {
    // The Box centres the column within whatever size the caller's modifier gives it; with no size
    // set, it just wraps the content.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before clickable in the chain, so the 16 dp gap below the icon lies
            // outside the tap area.
            Icon(
                painter = painterResource(id = R.drawable.amity_ic_refresh),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .clickable(onClick = { onRefresh() }),
                tint = Color(0xFFA5A9B5)
            )
            // The style starts from the theme's body text and overrides only colour and weight.
            Text(
                text = "Unable to load comments",
                style = AmityTheme.typography.body.copy(
                    color = AmityTheme.colors.baseShade2, fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
