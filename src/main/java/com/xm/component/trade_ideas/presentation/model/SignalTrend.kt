/*
 * Models the two trend directions. Each carries an angle, a string resource for its label, and a
 * color that comes from the theme or the resources during composition.
 */
package com.xm.component.trade_ideas.presentation.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.xm.sharedui.theme.XmAppTheme
import com.xm.webapp.R

/**
 * Bullish uses an angle of 45 and Bearish 135. Both pass R.string ids as colorResId, while
 * getColor supplies the drawn color.
 */
sealed class SignalTrend(val angle: Float, val colorResId: Int) {
    /**
     * This is composable because it reads XmAppTheme.currentColors, which can only be called
     * during composition.
     */
    @Composable
    abstract fun getColor(): Color

    data object Bearish : SignalTrend(135f, R.string.trade_ideas_bearish) {
        /**
         * Takes the error color from the current theme, so it follows theme changes.
         */
        @Composable
        override fun getColor(): Color = XmAppTheme.currentColors.getError()
    }

    data object Bullish : SignalTrend(45f, R.string.trade_ideas_bullish) {
        /**
         * Reads a fixed color resource from the shared UI module rather than a theme slot.
         */
        @Composable
        override fun getColor(): Color = androidx.compose.ui.res.colorResource(com.xm.sharedui.R.color.basic_green)
    }
}
