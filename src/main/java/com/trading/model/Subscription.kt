package com.trading.model

/**
 * Answer to a symbols subscription: the opening state of each subscribed symbol.
 */
public data class Subscription(
    val initialState: List<InitialSymbolState>,
)
