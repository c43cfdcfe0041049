/*
 * Draws one full-width, centred caption with the comments-disabled string on a shaded strip;
 * callers place it only through modifier.
 */
package com.elvivik.socialcloud.uikit.community.compose.comment.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elvivik.socialcloud.uikit.common.ui.theme.AmityTheme
import com.elvivik.socialcloud.uikit.community.compose.R

/** Shown in place of the comment composer where comments are turned off. */
@Composable
fun AmityDisabledCommentView(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, and background is applied before padding, so
    // the shade also fills the 12dp around the text.
    Text(
        text = stringResource(R.string.amity_comments_disabled),
        style = AmityTheme.typography.caption,
        color = AmityTheme.colors.baseShade2,
        textAlign = TextAlign.Center,
        modifier = modifier
            .fillMaxWidth()
            .background(AmityTheme.colors.baseShade4)
            .padding(12.dp)
    )
}
