/*
 * Holds one tradable symbol's settings as decoded by kotlinx.serialization: identity, price
 * precision, swap, margin, contract and tick sizes, volume limits, currencies, trading hours and
 * holidays. The class has no behaviour and keeps no shared state. Reading the nested multiplier,
 * trading-hours and holiday objects relies on their own types also being serializable.
 */
package com.xm.feature.symbols.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property's SerialName holds the wire key, which is the Kotlin name with an "m" prefix. So
 * "mSymbolId" fills symbolId, and renaming a property leaves the JSON contract unchanged. Every
 * property has a default, so a missing key decodes to 0, 0.0, false, an empty string or list, or a
 * null marginMultipliers instead of failing. Callers therefore cannot tell an absent field from a
 * real zero. Under Json's default settings, values equal to their defaults are also left out when
 * encoding.
 */
@Serializable
data class SymbolInfo(
    @SerialName("mSymbolId") val symbolId: Int = 0,
    @SerialName("mSymbolName") val symbolName: String = "",
    @SerialName("mDescription") val description: String = "",
    @SerialName("mNoOfDecimals") val noOfDecimals: Int = 0,
    @SerialName("mSwapLong") val swapLong: Double = 0.0,
    @SerialName("mSwapShort") val swapShort: Double = 0.0,
    @SerialName("mSwapRollover3Days") val swapRollover3Days: Int = 0,
    @SerialName("mMarginMultipliers") val marginMultipliers: SymbolMarginMultiplier? = null,
    @SerialName("mInitialMargin") val initialMargin: Double = 0.0,
    @SerialName("mMaintenanceMargin") val maintenanceMargin: Double = 0.0,
    @SerialName("mHedgedMargin") val hedgedMargin: Double = 0.0,
    @SerialName("mExpiryTime") val expiryTime: Int = 0,
    @SerialName("mStartTime") val startTime: Long = 0L,
    @SerialName("mTradingHours") val tradingHours: List<SymbolTradingHours> = emptyList(),
    @SerialName("mProfitCalculationMode") val profitCalculationMode: Int = 0,
    @SerialName("mMarginCalculationMode") val marginCalculationMode: Int = 0,
    @SerialName("mContractSize") val contractSize: Double = 0.0,
    @SerialName("mTickValue") val tickValue: Double = 0.0,
    @SerialName("mTickSize") val tickSize: Double = 0.0,
    @SerialName("mStopLevel") val stopLevel: Int = 0,
    @SerialName("mFreezeLevel") val freezeLevel: Int = 0,
    @SerialName("mBaseCurrency") val baseCurrency: String = "",
    @SerialName("mQuoteCurrency") val quoteCurrency: String = "",
    @SerialName("mCurrencyConversionFactor") val currencyConversionFactor: Double = 0.0,
    @SerialName("mMarginCurrency") val marginCurrency: String = "",
    @SerialName("mProfitCurrency") val profitCurrency: String = "",
    @SerialName("mCloseByEnabled") val closeByEnabled: Boolean = false,
    @SerialName("mMinVolume") val minVolume: Double = 0.0,
    @SerialName("mMaxVolume") val maxVolume: Double = 0.0,
    @SerialName("mVolumeStep") val volumeStep: Double = 0.0,
    @SerialName("mSpreadDifference") val spreadDifference: Int = 0,
    @SerialName("mHolidays") val holidaysList: List<SymbolHoliday> = emptyList(),
    @SerialName("mBidAdjustment") val bidAdjustment: Int = 0,
    @SerialName("mAskAdjustment") val askAdjustment: Int = 0,
    @SerialName("mLotValue") val lotValue: String = "",
    @SerialName("mTradeMode") val tradeMode: Int = 0,
    @SerialName("mExecutionMode") val executionMode: Int = 0,
    @SerialName("mTags") val tags: List<String> = emptyList(),
    @SerialName("mPriority") val priority: Int = 0
)
