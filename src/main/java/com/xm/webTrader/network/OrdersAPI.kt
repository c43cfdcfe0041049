package com.xm.webTrader.network

/**
 * Interface to Orders endpoints of WebTrader Endpoint
 */
@Deprecated("Use version 'v2'", ReplaceWith("OrdersWebTraderApi"), DeprecationLevel.HIDDEN)
interface OrdersAPI : OrdersWebTraderApi
