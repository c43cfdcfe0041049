package com.xm.webapp.views.custom.chartcomponent.markethoursview

import com.google.gson.Gson
import com.xm.contract.feature_symbols.models.internal.SymbolHolidays
import com.xm.contract.feature_symbols.models.internal.SymbolTradingHours
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The chart's market hours (MarketHours, as ChartScreenVM builds them from a symbol's trading
 * hours and holidays in the server's answer): the day's sessions and the time until the market
 * next opens or closes, over a closing, a weekend and a holiday.
 */
class MarketHoursTest {

    private val utc = TimeZone.getTimeZone("UTC")
    private val gson = Gson()

    /** Monday (1) to Friday (5), 08:00 to 17:00, as the server sends them. */
    private val weekdays = (1..5).map { day ->
        gson.fromJson("""{"mFrom":{"mDay":$day,"mHour":8,"mMinute":0},"mTo":{"mDay":$day,"mHour":17,"mMinute":0}}""", SymbolTradingHours::class.java)
    }

    /** 2024-05-15 was a Wednesday. */
    private fun at(day: Int, hour: Int): Long =
        java.util.Calendar.getInstance(utc).apply { clear(); set(2024, 4, day, hour, 0, 0) }.timeInMillis

    private fun hours(millis: Long) = TimeUnit.MILLISECONDS.toHours(millis)

    @Test
    fun theDaysSessionAndTheNextChangeFollowTheTradingHours() {
        val open = MarketHours(at(15, 10), utc, utc, weekdays, emptyList())
        assertEquals(1, open.sessionIntervals.size)
        assertEquals(at(15, 8), open.sessionIntervals[0].start)
        assertEquals(at(15, 17), open.sessionIntervals[0].end)
        // open: it closes at 17:00
        assertEquals(7, hours(open.getMillisUntilChange()))

        // closed in the evening: it opens the next morning
        assertEquals(14, hours(MarketHours(at(15, 18), utc, utc, weekdays, emptyList()).getMillisUntilChange()))

        // Friday evening: closed over the weekend until Monday 08:00
        val weekend = MarketHours(at(17, 18), utc, utc, weekdays, emptyList())
        assertEquals(62, hours(weekend.getMillisUntilChange()))
        // and Saturday has no session
        assertTrue(MarketHours(at(18, 12), utc, utc, weekdays, emptyList()).sessionIntervals.isEmpty())
    }

    @Test
    fun aHolidayClosesTheMarketForItsDays() {
        // Thursday 2024-05-16, the whole day (server time)
        val holiday = gson.fromJson(
            """{"mDescription":"Holiday","mStart":{"date":{"year":2024,"month":5,"day":16},"time":{"hour":0,"minute":0,"second":0}},""" +
                """"mEnd":{"date":{"year":2024,"month":5,"day":17},"time":{"hour":0,"minute":0,"second":0}}}""",
            SymbolHolidays::class.java,
        )

        assertTrue(MarketHours(at(16, 10), utc, utc, weekdays, listOf(holiday)).sessionIntervals.isEmpty())
        // Wednesday evening: the next opening is Friday 08:00, not Thursday's
        assertEquals(38, hours(MarketHours(at(15, 18), utc, utc, weekdays, listOf(holiday)).getMillisUntilChange()))
    }

    @Test
    fun aHolidayMonthsAwayLeavesTheDayOpen() {
        // Thursday 2024-08-15, three months after the Wednesday asked about
        val holiday = gson.fromJson(
            """{"mDescription":"Holiday","mStart":{"date":{"year":2024,"month":8,"day":15},"time":{"hour":0,"minute":0,"second":0}},""" +
                """"mEnd":{"date":{"year":2024,"month":8,"day":16},"time":{"hour":0,"minute":0,"second":0}}}""",
            SymbolHolidays::class.java,
        )

        val open = MarketHours(at(15, 10), utc, utc, weekdays, listOf(holiday))
        assertEquals(1, open.sessionIntervals.size)
        assertEquals(at(15, 17), open.sessionIntervals[0].end)
        assertEquals(7, hours(open.getMillisUntilChange()))
    }
}
