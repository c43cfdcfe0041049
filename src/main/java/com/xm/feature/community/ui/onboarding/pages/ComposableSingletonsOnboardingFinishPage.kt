/*
 * Renders the finish page content with an empty title, empty explanation text and a not-now action
 * that does nothing.
 */
package com.xm.feature.community.ui.onboarding.pages

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.xm.sharedui.theme.XmAppTheme

internal val finishPageLambda: @Composable () -> Unit = {
    FinishPageContent(
        titleFinish = "",
        notificationExplanation = "",
        notNowAction = {},
    )
}
internal val finishPagePreview: @Composable () -> Unit = {
    Surface(color = XmAppTheme.currentColors.getBackground()) {
        finishPageLambda()
    }
}
