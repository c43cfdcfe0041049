/*
 * Renders the welcome content with an empty title and a card-description callback that does
 * nothing, then places it on a themed background.
 */
package com.xm.feature.community.ui.onboarding.pages

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.xm.sharedui.theme.XmAppTheme

internal val welcomePageLambda: @Composable () -> Unit = {
    WelcomeContent(
        titleWelcome = "",
        updateWelcomeCardDescription = {},
    )
}
internal val welcomePagePreview: @Composable () -> Unit = {
    Surface(color = XmAppTheme.currentColors.getBackground()) {
        welcomePageLambda()
    }
}
