/*
 * Forwards each repository call straight to the injected TradeIdeasAPI, fixing the offset at 0
 * and, for several names, the unique flag at true.
 */
package com.xm.component.trade_ideas.data


import javax.inject.Inject
class TradeIdeasRepositoryImpl @Inject constructor(private val api: TradeIdeasAPI) : TradeIdeasRepository {

    override suspend fun fetchIdeas(symbol: String, limit: Int): TradeIdeasResponse {
        return api.fetchIdeas(symbol, limit, 0)
    }

    override suspend fun fetchUniqueIdeas(
        symbols: List<String>,
        limit: Int
    ): TradeIdeasResponse {
        return api.fetchUniqueIdeas(symbols, limit, true, 0)
    }

}
