/*
 * Market is either open or closed until an optional time.
 */
package com.trading.model

import org.threeten.bp.OffsetDateTime

sealed class MarketState {

    class Open : MarketState()

    data class Closed(val until: OffsetDateTime?) : MarketState()
}
