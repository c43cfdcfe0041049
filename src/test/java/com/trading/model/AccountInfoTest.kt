/*
 * Checks account figures derived from balance, credit, open profit and margin, along with spread
 * and user-agent building.
 */
package com.trading.model

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AccountInfoTest {

    @Test
    fun equityMarginLevelAndFreeMarginFollowBalanceCreditAndProfit() {
        val info = AccountInfo(
            balance = BigDecimal("1000"),
            pnl = OpenPositionsProfit.Loaded(BigDecimal("-200")),
            margin = BigDecimal("425"),
            credit = BigDecimal("50"),
        )

        // Equity is 1000 + (-200) + 50 = 850; margin level is 850 / 425 = 2.0, or 200 percent;
        // free margin is 850 - 425 = 425.
        assertEquals(BigDecimal("850"), info.equity)
        assertEquals(MarginLevel.Available(2.0), info.marginLevel)
        assertEquals(200.0, info.marginLevel.marginLevelPercent(), 1e-9)
        assertEquals(BigDecimal("425"), info.marginInfo.freeMargin)
        assertEquals(BigDecimal("425"), info.marginInfo.marginUsed)
    }

    @Test
    fun noMarginMeansNoMarginLevel() {
        // A margin of 0.00 still counts as zero, so no level is formed and its percent reads 0.
        val info = AccountInfo(BigDecimal("10"), OpenPositionsProfit.Loaded(BigDecimal.ZERO), BigDecimal("0.00"), BigDecimal.ZERO)

        assertSame(MarginLevel.Unavailable, info.marginLevel)
        assertEquals(0.0, info.marginLevel.marginLevelPercent(), 0.0)
    }

    @Test
    fun spreadIsAskMinusBid() {
        val quote = BidAskSpread(Price(1.25), Price(1.5))
        assertEquals(Spread(0.25), quote.spread)
    }

    @Test
    fun userAgentNamesAppVersionPackageAndBuild() {
        assertEquals("xm/3.37.2 (com.xm.webapp; Build/33702002) Android 14", AppConfig().buildUserAgent("Android 14"))
        // Without an OS string the trailing part is dropped.
        assertEquals("xm/3.37.2 (com.xm.webapp; Build/33702002)", AppConfig().buildUserAgent(null))
    }
}
