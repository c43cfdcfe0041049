/*
 * Supplies a fixed in-memory list of twelve sample trade ideas that the view lambdas pass to the
 * screens. The JVM name annotation fixes the name of the generated class that holds this top-level
 * property.
 */
@file:JvmName("PageComponentKt")

package com.xm.component.trade_ideas.presentation.model

/**
 * Order matters, because the instrument-details lambda takes only the first three entries. Two
 * entries have empty symbol and source strings, and USDGBP appears twice with opposite trends, so
 * screens built from this list show blank rows and repeats.
 */
val components = listOf(
    PageComponent("USDGBP", "Analyzzer", "3 min ago", SignalTrend.Bearish),
    PageComponent("US30Cash", "Analyzzer", "8 min ago", SignalTrend.Bullish),
    PageComponent("US500Cash", "Source1", "12 min ago", SignalTrend.Bullish),
    PageComponent("GER40Cash", "Source2", "1 min ago", SignalTrend.Bearish),
    PageComponent("EURUSD", "Source3", "3 min ago", SignalTrend.Bullish),
    PageComponent("US100Cash", "Analyzzer", "10 min ago", SignalTrend.Bearish),
    PageComponent("EURGBP", "EuroReporter", "6 min ago", SignalTrend.Bearish),
    PageComponent("GOLD", "Analyzzer", "8 min ago", SignalTrend.Bearish),
    PageComponent("", "", "0 min ago", SignalTrend.Bullish),
    PageComponent("", "", "7 min ago", SignalTrend.Bullish),
    PageComponent("USDJPY", "Analyzzer", "2 min ago", SignalTrend.Bearish),
    PageComponent("USDGBP", "Analyzzer", "22 min ago", SignalTrend.Bullish)
)
