/*
 * Renders the explore layout with an empty title and a card action that does nothing.
 */
package com.xm.feature.community.ui.onboarding.pages

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.xm.sharedui.theme.XmAppTheme

internal val explorePageLambda: @Composable () -> Unit = {
    ExploreLayout(
        titleExplore = "",
        updateExploreCardAction = {},
    )
}
internal val explorePagePreview: @Composable () -> Unit = {
    Surface(color = XmAppTheme.currentColors.getBackground()) {
        explorePageLambda()
    }
}
