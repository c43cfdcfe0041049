/*
 * Fills the whole available area with the theme's background colour in a rectangle and shows the
 * comments error page there; its refresh callback is an empty lambda, so refreshing does nothing.
 */
package com.xm.feature.community.ui.storycomments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.xm.sharedui.theme.XmAppTheme

@Composable
internal fun CommentsErrorPageContent() {
    val colors = XmAppTheme.currentColors
    val modifier = Modifier
        .fillMaxSize()
        .background(color = colors.getBackground(), shape = RectangleShape)
    CommentsErrorPage(
        modifier = modifier,
        onRefresh = {},
    )
}
