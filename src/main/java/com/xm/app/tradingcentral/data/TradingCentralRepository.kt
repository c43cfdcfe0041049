/*
 * Contract yielding four page addresses as Singles; only the lookup page accepts a symbol, which
 * may be null.
 */
package com.xm.app.tradingcentral.data

import io.reactivex.rxjava3.core.Single

interface TradingCentralRepository {
    fun getAvLookupPage(language: String, symbol: String?, xm: String): Single<String>
    fun getMarketBuzzRankingPage(language: String, xm: String): Single<String>
    fun getEconomicCalendarPage(language: String, xm: String): Single<String>
    fun getIndexPage(language: String, xm: String): Single<String>
}
