/*
 * Shows the empty-feed page filling all available space; LiveFeedThemeLambda wraps it in the app
 * theme.
 */
package com.xm.feature.community.ui.livefeed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.xm.feature.community.ui.livefeed.composable.CommunityLiveEmptyPage

internal val LiveFeedEmptyPageLambda: @Composable () -> Unit = {
    CommunityLiveEmptyPage(modifier = Modifier.fillMaxSize())
}
