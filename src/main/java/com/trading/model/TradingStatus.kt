/*
 * Pairs the market state with an optional account restriction; Poko generates equality.
 */
package com.trading.model

import dev.drewhamilton.poko.Poko

@Poko
public class TradingStatus(
    public val tradingMarketState: MarketState,
    public val accountRestrictionState: AccountRestrictionState?,
)
