/*
 * Suspending contract for fetching trade ideas by one name or several names.
 */
package com.xm.component.trade_ideas.data

interface TradeIdeasRepository {
    suspend fun fetchIdeas(symbol: String, limit: Int): TradeIdeasResponse
    suspend fun fetchUniqueIdeas(symbols: List<String>, limit: Int): TradeIdeasResponse
}
