/*
 * Contract through which other modules get watchlist data; BridgeModule serves its gateway config
 * from ConfigManager and its socket client from the shared WebSocketClient.
 */
package com.xm.data

import com.trading.core.di.Dependencies
import com.xm.contract.feature_watchlists.WatchlistsGwConfig
import com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient
import com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl

interface WatchlistDependencies : Dependencies {
    val watchlistsGwConfig: WatchlistsGwConfig
    val watchlistSocketClient: WatchlistSocketClient
    val watchlistRepository: WatchlistRepositoryImpl
}
