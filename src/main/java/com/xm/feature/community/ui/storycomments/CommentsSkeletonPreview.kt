/*
 * Previews the skeleton list with its default three items, at a fixed 400dp height over the
 * XmAppTheme background colour.
 */
package com.xm.feature.community.ui.storycomments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.xm.sharedui.theme.XmAppTheme

/**
 * The suppression stops static analysis flagging this private function, which only the preview
 * tooling calls.
 */
@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun CommentsSkeletonPreview() {
    val colors = XmAppTheme.currentColors
    CommentSkeletonList(
        modifier = Modifier
            .height(400.dp)
            .background(color = colors.getBackground(), shape = RectangleShape),
    )
}
