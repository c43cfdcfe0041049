package com.xm.feature.landing_page

/**
 * A promotion as the landing page shows it: the texts ("{amount}" in title and subtitle stands for
 * the amount in the currency), the action the app takes, the image's address and the page the
 * promotion opens.
 */
data class PromoItemViewData(
    val title: String,
    val subtitle: String?,
    val description: String?,
    val action: String,
    val image: String,
    val clickUrl: String?,
    val currency: String?,
    val amount: Double?,
)
