/*
 * Adds trading-state logic to Symbol: tradability and market status are worked out from the
 * current calendar, the trading-hour windows, the holiday list and the trade mode. isHoliday
 * stores the matching holiday's description, which holidayDescription then returns, so read
 * marketStatus or isTradable before it. Equality and hashing use only the symbol name, so infos
 * sharing a name collide in sets and maps.
 */
package com.xm.contract.feature_symbols.models.external

import android.icu.text.NumberFormat
import com.google.gson.annotations.SerializedName
import com.xm.contract.feature_symbols.models.internal.Symbol
import com.xm.contract.feature_symbols.models.internal.SymbolHolidays
import com.xm.contract.feature_symbols.models.internal.SymbolTradingHours
import com.xm.contract.feature_symbols.models.internal.adjustToTradingTime
import com.xm.webtraderutils.helpers.NumbersHelper
import com.xm.webtraderutils.helpers.TimeHelper
import java.text.FieldPosition
import java.util.Calendar
import kotlin.math.min
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

open class SymbolInfoModel() : Symbol(0) {
    @JvmField
    var isSelected: Boolean = false

    @SerializedName("mHolidayDescription")
    private var mHolidayDescription: String? = null

    constructor(flag: Int) : this()

    @Retention(AnnotationRetention.SOURCE)
    annotation class TradingMode

    /**
     * Checks hours, then trade mode, then holidays, stopping at the first failure, so isHoliday
     * and its description update run only when the session is open and trading is enabled.
     */
    fun isTradable(): Boolean {
        val calendar = TimeHelper.currentCalendar()
        return isWithinTradingHours(calendar) && !isTradingDisabled() && !isHoliday(calendar)
    }

    val holidayDescription: String?
        get() = mHolidayDescription

    // 4: holiday, 8: trading disabled, 1: open, 2: outside trading hours
    val marketStatus: Int
        get() {
            val calendar = TimeHelper.currentCalendar()
            // Holiday is tested first, so a holiday with trade mode 0 still yields 4; each read
            // takes the current time afresh.
            return if (isHoliday(calendar)) 4
            else if (isTradingDisabled()) 8
            else if (isWithinTradingHours(calendar)) 1
            else 2
        }

    fun getDigitsFor(isLots: Boolean): Int {
        val volumeStep = getVolumeStep()
        // Example: volume step 0.1 gives 1 digit in lots; with contract size 10 the value is 1.0,
        // giving 0 digits.
        return countDecimals(if (isLots) volumeStep else volumeStep * getContractSize())
    }

    fun isHoliday(calendar: Calendar): Boolean {
        // A null list counts as empty; the first non-null matching holiday wins, and with no match
        // the stored description keeps its previous value.
        val holidaysList = getHolidaysList() ?: ArrayList<SymbolHolidays?>()
        for (symbolHoliday in holidaysList) {
            if (symbolHoliday != null && symbolHoliday.isWithin(calendar)) {
                mHolidayDescription = symbolHoliday.getDescription()
                return true
            }
        }
        return false
    }

    val isOpen: Boolean
        get() = marketStatus == 1

    fun isWithinTradingHours(calendar: Calendar): Boolean {
        var tradingHours = getTradingHours()
        // A null schedule is logged as a warning and treated as empty, so the result is false.
        if (tradingHours == null) {
            Timber.tag("SymbolInfoModel")
            Timber.w("isMarketOpen tradingHours List is Null")
            tradingHours = ArrayList<SymbolTradingHours?>()
        }
        for (tradingTimeList in tradingHours) {
            if (tradingTimeList != null) {
                val dateTime = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(calendar.getTimeInMillis()),
                    ZoneId.of(calendar.getTimeZone().getID())
                )
                // Example: a Tuesday window 08:00 to 17:00 checked on Tuesday at 10:00 gives start
                // Tuesday 08:00 and end Tuesday 17:00, so the result is true; at 07:00 it is
                // false. Both bounds are inclusive.
                val start = tradingTimeList.getTimeFrom().adjustToTradingTime(dateTime, true)
                val end = tradingTimeList.getTimeTo().adjustToTradingTime(start, false)
                if ((dateTime.isEqual(start) || dateTime.isAfter(start)) && (dateTime.isEqual(end) || dateTime.isBefore(
                        end
                    ))
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun isTradingDisabled(): Boolean {
        // Trade mode 0 counts as disabled; any other value as enabled.
        return getTradeMode() == 0
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any Symbol with the same name is equal whatever its other fields; both methods are
        // final, keeping hashCode consistent with this.
        if (other is Symbol) {
            return mSymbolName.equals(other.getSymbolName())
        }
        return false
    }

    final override fun hashCode(): Int {
        return mSymbolName.hashCode()
    }

    companion object {
        // Number of fraction digits of the formatted value, at most two
        @JvmStatic
        fun countDecimals(value: Double): Int {
            val pos = FieldPosition(NumberFormat.FRACTION_FIELD)
            // The shared format is created once from NumbersHelper's locale and reused while it
            // stays non-null.
            if (NumbersHelper.numberFormat == null) {
                NumbersHelper.numberFormat = NumberFormat.getInstance(NumbersHelper.getLocale())
            }
            // Only the fraction field's position is used; the formatted text is discarded.
            NumbersHelper.numberFormat!!.format(value, StringBuffer(), pos)
            return min(
                2,
                pos.getEndIndex() - pos.getBeginIndex()
            )
        }
    }
}
