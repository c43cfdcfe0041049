/*
 * Holds a composable lambda that draws the story row skeleton with its default count, over the
 * theme's background colour in a rectangular shape.
 */
package com.xm.feature.community.ui.stories.composables

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.xm.sharedui.theme.XmAppTheme

val storyRawSkeletonContent: @Composable () -> Unit = {
    StoryRawSkeleton(
        Modifier.background(
            XmAppTheme.currentColors.getBackground(), RectangleShape
        )
    )
}
