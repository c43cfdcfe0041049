/*
 * Groups the watchlist, details and orders subscription calls into one interface.
 */
package com.xm.contract.feature_websocket.subscription

interface SymbolSubscriber : WatchlistSubscriber, SymbolDetailsSubscriber, OrdersSymbolSubscriber
