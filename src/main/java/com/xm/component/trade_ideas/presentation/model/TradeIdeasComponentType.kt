/*
 * Selects which trade-ideas layout to show: the landing page, or the details for one instrument.
 */
package com.xm.component.trade_ideas.presentation.model

sealed class TradeIdeasComponentType {
    data class InstrumentDetails(val symbolName: String) : TradeIdeasComponentType()
    data object LandingPage : TradeIdeasComponentType()
}
