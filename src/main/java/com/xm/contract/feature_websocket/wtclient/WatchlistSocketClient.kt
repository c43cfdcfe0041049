/*
 * Joins status reporting and watchlist symbol updates into one client type.
 */
package com.xm.contract.feature_websocket.wtclient

import com.xm.contract.feature_websocket.subscription.WatchlistSubscriber

interface WatchlistSocketClient : StatusAwareSocketClient, WatchlistSubscriber
