/*
 * Stores a composable lambda that renders the landing page with every sample component and a click
 * callback that does nothing.
 */
package com.xm.component.trade_ideas.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.xm.component.trade_ideas.presentation.model.components

internal val landingPageComponentLambda: @Composable () -> Unit = {
    LandingPage(
        Modifier,
        components,
        {}
    )
}
