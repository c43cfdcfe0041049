package com.xm.app.researchportal.data

/**
 * Order side the research portal page passes to ResearchPortalMobile.mobileMarketOrder, by its
 * string value.
 */
enum class ResearchOrderType(val value: String) {
    BUY("buy"),
    SELL("sell"),
}
