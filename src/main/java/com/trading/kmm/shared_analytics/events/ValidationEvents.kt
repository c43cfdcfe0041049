/*
 * Declares no keys, and invoke only returns an empty ValidationEvents instance.
 */
package com.trading.kmm.shared_analytics.events

interface ValidationEvents {

    companion object {
        operator fun invoke(): ValidationEvents = object : ValidationEvents {}
    }
}
