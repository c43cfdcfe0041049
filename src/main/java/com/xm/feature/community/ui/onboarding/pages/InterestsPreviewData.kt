package com.xm.feature.community.ui.onboarding.pages

import com.xm.feature.community.data.response.Interest
import com.xm.feature.community.ui.components.InterestItem

/**
 * Defaults give four items with ids 0 to 3, two of them selected (Forex and Education), and an
 * enabled continue button.
 */
data class InterestsPreviewData(
    val interests: List<InterestItem> = listOf(
        InterestItem(
            id = 0,
            interest = Interest(id = "forex", name = "Forex"),
            isSelected = true,
        ),
        InterestItem(
            id = 1,
            interest = Interest(id = "stocks", name = "Stocks"),
            isSelected = false,
        ),
        InterestItem(
            id = 2,
            interest = Interest(id = "trading_news", name = "Trading News"),
            isSelected = false,
        ),
        InterestItem(
            id = 3,
            interest = Interest(id = "education", name = "Education"),
            isSelected = true,
        ),
    ),
    val enableContinueButton: Boolean = true,
)
