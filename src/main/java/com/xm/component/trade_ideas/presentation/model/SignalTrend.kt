package com.xm.component.trade_ideas.presentation.model

import androidx.compose.runtime.Composable
import com.xm.sharedui.theme.XmAppTheme

/**
 * Bullish uses 45f and Bearish 135f, so their angles differ by 90.
 */
sealed class SignalTrend(val angle: Float, val colorResId: Int) {
    /**
     * This is composable because it reads XmAppTheme.currentColors(), which can only be called
     * during composition.
     */
    @Composable
    abstract fun getColor(): Long

    data object Bearish : SignalTrend(135f, 2132085298) {
        @Composable
        override fun getColor(): Long = XmAppTheme.currentColors().negativeColor()
    }

    data object Bullish : SignalTrend(45f, 2132085299) {
        @Composable
        override fun getColor(): Long = XmAppTheme.currentColors().positiveColor()
    }
}
