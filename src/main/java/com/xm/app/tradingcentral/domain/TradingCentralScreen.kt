/*
 * A parcelable, closed set of trading central destinations, carried in intent extras and fragment
 * arguments. Only AnalystView carries data, a symbol.
 */
package com.xm.app.tradingcentral.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface TradingCentralScreen : Parcelable {

    @Parcelize
    object MarketInsights : TradingCentralScreen

    @Parcelize
    object EconomicCalendar : TradingCentralScreen

    @Parcelize
    data class AnalystView(val symbol: String) : TradingCentralScreen

    @Parcelize
    object Discover : TradingCentralScreen
}
