/*
 * Holds the deposit event key, and invoke returns an empty FundingEvents instance.
 */
package com.trading.kmm.shared_analytics.events

interface FundingEvents {
    companion object {

        operator fun invoke(): FundingEvents = object : FundingEvents {}

        const val deposit_completed = "deposit_completed"

    }
}
