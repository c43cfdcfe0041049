package com.trading.common.ui.text

/**
 * Same as [LinkAccentSpan] but for tooltips
 */
class TooltipAccentSpan(
    color: Int
) : LinkTextColorSpan(color)
