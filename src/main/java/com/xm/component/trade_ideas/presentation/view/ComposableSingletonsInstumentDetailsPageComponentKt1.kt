/*
 * Stores a composable lambda that renders a trade-ideas list with only the first three sample
 * components.
 */
package com.xm.component.trade_ideas.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.xm.component.trade_ideas.presentation.model.components

internal val instumentDetailsPageComponentLambda: @Composable () -> Unit = {
    TradeIdeasList(
        Modifier,
        components.take(3)
    )
}
