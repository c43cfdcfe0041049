/*
 * Checks SymbolInfoViewModel.getTradingHoursText. It picks the sessions of a given day number from
 * symbolInfo, formats each as an HH:mm range and joins them with commas. A day with no session
 * gives "No trading".
 */
package com.xm.webapp.ui.viewmodels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel
import com.xm.contract.feature_symbols.models.internal.SymbolTradingHours
import com.xm.contract.feature_symbols.models.internal.SymbolTradingTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The symbol info screen's trading-hours rows: a day's sessions joined, or "No trading" for a day without. */
@RunWith(RobolectricTestRunner::class)
class SymbolInfoViewModelTest {

    private fun time(day: Int, hour: Int, minute: Int) = SymbolTradingTime().apply {
        setDay(day)
        setHour(hour)
        setMinute(minute)
    }

    /**
     * Builds a session whose start and end carry the same day number; only the hour and minute
     * differ.
     */
    private fun session(day: Int, from: Pair<Int, Int>, to: Pair<Int, Int>) = SymbolTradingHours().apply {
        setTimeFrom(time(day, from.first, from.second))
        setTimeTo(time(day, to.first, to.second))
    }

    @Test
    fun aDaysSessionsAreJoinedAndADayWithoutSessionsSaysSo() {
        val vm = SymbolInfoViewModel(ApplicationProvider.getApplicationContext<Application>())
        vm.symbolInfo = SymbolInfoModel().apply {
            // Day 1 has two sessions, to test the joining, and its second ends at 0:00. Day 2 has
            // one session and day 3 has none.
            setTradingHours(arrayListOf(session(1, 0 to 5, 12 to 0), session(1, 13 to 0, 0 to 0), session(2, 9 to 30, 17 to 45)))
        }

        // An end of 00:00 is shown as 24:00, the close of that day, while a start of 00:05 keeps
        // 00 as its hour.
        assertEquals("00:05 - 12:00, 13:00 - 24:00", vm.getTradingHoursText(1).toString())
        assertEquals("09:30 - 17:45", vm.getTradingHoursText(2).toString())
        assertEquals("No trading", vm.getTradingHoursText(3).toString())
    }
}
