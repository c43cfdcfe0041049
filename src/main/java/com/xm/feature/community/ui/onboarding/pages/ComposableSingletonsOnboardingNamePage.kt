/*
 * Renders the name screen with sample input and handlers that ignore name edits and suggestion
 * taps, then places it on a themed background.
 */
package com.xm.feature.community.ui.onboarding.pages

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.xm.feature.community.ui.onboarding.OnboardingPageContract
import com.xm.sharedui.theme.XmAppTheme

internal val namePageLambda: @Composable () -> Unit = {
    NameScreenContent(
        titleName = "",
        name = "Name",
        onNameChanged = {},
        state = OnboardingPageContract.NameScreenState.AVAILABLE,
        onSuggestionClicked = {},
    )
}
internal val namePagePreview: @Composable () -> Unit = {
    Surface(color = XmAppTheme.currentColors.getBackground()) {
        namePageLambda()
    }
}
