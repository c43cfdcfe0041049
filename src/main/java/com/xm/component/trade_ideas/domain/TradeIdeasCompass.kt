/*
 * Loads trade ideas for one symbol, or for every symbol in the user's watchlists, and exposes them
 * as state through a Compass. Each action goes through the reducer, which launches a suspend
 * routine and returns the current state unchanged. Each routine checks the feature flag, then
 * passes a loader to Compass.execute under its own key. The loader cleans the symbols with the
 * account type's suffix, fetches from the repository and maps the response into a TradeIdeas
 * state.
 */
package com.xm.component.trade_ideas.domain


import javax.inject.Inject
import com.trading.core.compass.Compass
import com.trading.core.compass.CompassReducer
import com.trading.core.compass.CompassReducer.Companion.reduce
import com.trading.core.coroutines.DispatcherProvider
import com.xm.component.trade_ideas.data.TradeIdeasDirection
import com.xm.component.trade_ideas.data.TradeIdeasRepository
import com.xm.component.trade_ideas.data.TradeIdeasRepositoryImpl
import com.xm.component.trade_ideas.data.TradeIdeasResponse
import com.xm.contract.feature_trade_ideas.TradeIdeasConfig
import com.xm.contract.feature_watchlists.WatchListExternalRepository
import com.xm.webTrader.managers.UserManager
import com.xm.webtraderutils.helpers.SymbolHelper
import java.util.UUID
import org.threeten.bp.ZonedDateTime

class TradeIdeasCompass @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    tradeIdeasRepository: TradeIdeasRepositoryImpl,
    private val watchListRepository: WatchListExternalRepository,
    private val userManager: UserManager,
    private val tradeIdeasConfig: TradeIdeasConfig,
) : Compass<TradeIdeasCompass.TradeIdeasState, TradeIdeasCompass.TradeIdeasAction>(
    initialState = TradeIdeasState.Loading,
    mainDispatcher = dispatcherProvider.main(),
    backgroundDispatcher = dispatcherProvider.io()
) {

    // Dispatches each action to its loading routine
    override val reducer: CompassReducer<TradeIdeasState, TradeIdeasAction> = reduce { state, action ->
        when (action) {
            is TradeIdeasAction.GetLastAnalysis -> launch { reduceLastAnalysis(action) }
            is TradeIdeasAction.GetTradeIdeas -> launch { reduceTradeIdeas(action) }
        }
        // The action alone never changes state here; any new state comes only from the launched
        // loaders.
        state
    }

    /**
     * The injected implementation is stored under its interface type, so the loaders depend only
     * on TradeIdeasRepository.
     */
    private val tradeIdeasRepository: TradeIdeasRepository = tradeIdeasRepository
    /**
     * A random key is made per instance, one for each loader, so the two kinds of request never
     * share a key in Compass.execute.
     */
    private val getTradeIdeasBySymbolId = UUID.randomUUID()
    private val getTradeIdeasId = UUID.randomUUID()


    private suspend fun reduceLastAnalysis(action: TradeIdeasAction) {
        // When the feature is off, no request is made and the state stays as it was, so it can
        // remain Loading. A failed request keeps the state as well; a new one replaces the one in
        // flight.
        if (tradeIdeasConfig.isTradeIdeasEnabled()) {
            Compass.execute<TradeIdeasState>(
                this,
                loader = {
                    val myAction = action as TradeIdeasAction.GetLastAnalysis
                    tradeIdeasRepository.fetchIdeas(
                        SymbolHelper.clearXmSymbol(myAction.symbol, userManager.getAccountType()?.symbolSuffix()),
                        myAction.limit
                    ).toTradeIdeasState()
                },
                key = getTradeIdeasBySymbolId
            )
        }
    }

    /**
     * Uses the same feature-flag gate as reduceLastAnalysis, so with the flag off the state is
     * left as it was.
     */
    private suspend fun reduceTradeIdeas(action: TradeIdeasAction) {
        if (tradeIdeasConfig.isTradeIdeasEnabled()) {
            Compass.execute<TradeIdeasState>(
                this,
                loader = {
                    val myAction =
                        action as TradeIdeasAction.GetTradeIdeas
                    tradeIdeasRepository.fetchUniqueIdeas(
                        symbols = watchListRepository.watchLists?.map {
                            // If the account type is null, a null suffix is passed to
                            // clearXmSymbol. If watchLists itself is null, an empty symbol list is
                            // sent instead.
                            SymbolHelper.clearXmSymbol(it.symbolName, userManager.getAccountType()?.symbolSuffix())
                        } ?: emptyList(),
                        limit = myAction.limit
                    ).toTradeIdeasState()
                },
                key = getTradeIdeasId
            )
        }
    }

    /**
     * Keeps the response order, and empty data gives TradeIdeas with an empty list.
     * ZonedDateTime.parse throws on a malformed updateAt, and that happens inside the loader.
     */
    private fun TradeIdeasResponse.toTradeIdeasState(): TradeIdeasState =
        TradeIdeasState.TradeIdeas(
            items = data.map { tradeIdea ->
                TradeIdeaItem(
                    symbolName = tradeIdea.name,
                    time = ZonedDateTime.parse(tradeIdea.updateAt),
                    source = tradeIdea.provider,
                    direction = tradeIdea.direction
                )
            }
        )

    data class TradeIdeaItem(
        val symbolName: String,
        val source: String,
        val time: ZonedDateTime,
        val direction: TradeIdeasDirection
    )

    /**
     * toTradeIdeasState only ever produces TradeIdeas. Loading is the initial state.
     */
    sealed class TradeIdeasState {
        data object Loading : TradeIdeasState()
        data class TradeIdeas(val items: List<TradeIdeaItem>) : TradeIdeasState()
        data object Error : TradeIdeasState()
        data object Hide : TradeIdeasState()
    }

    sealed class TradeIdeasAction {
        /**
         * Because limit has a default and symbol does not, callers that omit limit must pass
         * symbol by name.
         */
        data class GetLastAnalysis(
            val limit: Int = 3,
            val symbol: String
        ) : TradeIdeasAction()

        /**
         * Without an argument, up to 10 ideas are requested across all watchlist symbols.
         */
        data class GetTradeIdeas(val limit: Int = 10) : TradeIdeasAction()
    }
}
