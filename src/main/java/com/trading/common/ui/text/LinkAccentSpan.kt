package com.trading.common.ui.text

/**
 * Accent color span applied to link text.
 */
class LinkAccentSpan(
    color: Int
) : LinkTextColorSpan(color)
