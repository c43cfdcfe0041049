/*
 * Pairs a title and subtitle passed with a tooltip action to showTooltip.
 */
package com.trading.common.ui.text

import com.trading.core.ui.databinding.BindableText

data class TooltipContent(
    val title: BindableText,
    val subtitle: BindableText
)
