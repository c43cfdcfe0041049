/*
 * Previews the error page content inside AmityComposeTheme, though the page's background still
 * comes from XmAppTheme colours.
 */
package com.xm.feature.community.ui.storycomments

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.elvivik.socialcloud.uikit.common.ui.theme.AmityComposeTheme

@Preview
@Composable
fun CommentsErrorPagePreview() {
    AmityComposeTheme {
        CommentsErrorPageContent()
    }
}
