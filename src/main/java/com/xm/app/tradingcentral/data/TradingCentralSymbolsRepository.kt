package com.xm.app.tradingcentral.data

import com.xm.app.tradingcentral.domain.PendingOrderData

import io.reactivex.rxjava3.core.Single

/**
 * Both methods fail when the event's symbol has no available match.
 */
interface TradingCentralSymbolsRepository {
    fun getPendingOrderInfoFromEvent(jsEvent: String): Single<PendingOrderData>

    fun getMarketSymbolFromEvent(jsEvent: String): Single<String>
}
