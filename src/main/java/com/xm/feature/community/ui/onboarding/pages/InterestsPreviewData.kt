/*
 * Supplies a ready-made interest list and continue-button flag as defaults, so a preview can build
 * one with no arguments.
 */
package com.xm.feature.community.ui.onboarding.pages

import com.xm.feature.community.data.response.Interest
import com.xm.feature.community.ui.components.InterestItem

data class InterestsPreviewData(
    val interests: List<InterestItem> = listOf(
        InterestItem(
            position = 0,
            interest = Interest(key = "forex", displayName = "Forex"),
            selected = true,
        ),
        InterestItem(
            position = 1,
            interest = Interest(key = "stocks", displayName = "Stocks"),
            selected = false,
        ),
        InterestItem(
            position = 2,
            interest = Interest(key = "trading_news", displayName = "Trading News"),
            selected = false,
        ),
        InterestItem(
            position = 3,
            interest = Interest(key = "education", displayName = "Education"),
            selected = true,
        ),
    ),
    val enableContinueButton: Boolean = true,
)
