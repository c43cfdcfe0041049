/*
 * Holds one watchlist entry's quote snapshot, read by Gson from the m-prefixed keys: symbol, id,
 * bid, ask, daily high and low, today's open and tick time. The fields are private with getters
 * and no setters, so callers can only read them; the id has no getter, yet data-class equality
 * still compares all eight fields.
 */
package com.xm.contract.feature_symbols.models.internal

import com.google.gson.annotations.SerializedName

data class WatchlistSymbol(

    @field:SerializedName("mSymbol")
    private val symbol: String,

    @field:SerializedName("mSymbolId")
    private var symbolid: Int,

    @field:SerializedName("mBid")
    private var bid: Double,

    @field:SerializedName("mAsk")
    private var ask: Double,

    @field:SerializedName("mDailyHigh")
    private var dailyHigh: Double,

    @field:SerializedName("mDailyLow")
    private var dailyLow: Double,

    @field:SerializedName("mTodayOpen")
    private var todayOpen: Double,

    @field:SerializedName("mTickTime")
    private var tickTime: Long
) {
    fun getAsk(): Double {
        return ask
    }

    fun getBid(): Double {
        return bid
    }

    fun getDailyHigh(): Double {
        return dailyHigh
    }

    fun getDailyLow(): Double {
        return dailyLow
    }

    fun getSymbol(): String {
        return symbol
    }

    fun getTickTime(): Long {
        return tickTime
    }

    fun getTodayOpen(): Double {
        return todayOpen
    }
}
