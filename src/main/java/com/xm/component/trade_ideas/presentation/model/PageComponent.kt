/*
 * Holds one trade-idea row: instrument, signal source, ready-made age text and trend direction.
 */
package com.xm.component.trade_ideas.presentation.model

data class PageComponent(
    val symbolName: String, val signalSource: String,
    val relativeDate: String,
    val trend: SignalTrend
)
