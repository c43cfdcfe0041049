package com.trading.common.ui

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

/**
 * The themes a shared screen or widget can be shown in; fragments take theirs from the
 * "arg_theme" argument.
 */
enum class Theme(@StyleRes val styleRes: Int) {
    DEFAULT(R.style.TradingTheme_Default),
    LIGHT(R.style.TradingTheme_Light),
    SECONDARY(R.style.TradingTheme_Secondary),
    DARK(R.style.TradingTheme_Dark);

    /**
     * [context] with this theme's style on top of its own theme.
     */
    fun wrapContext(context: Context): Context = ContextThemeWrapper(context, styleRes)
}
