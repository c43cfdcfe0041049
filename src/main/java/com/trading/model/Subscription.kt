package com.trading.model

/**
 * The element type is Nothing, so only an empty list fits here.
 */
public data class Subscription(
    val initialState: List<Nothing>,
)
