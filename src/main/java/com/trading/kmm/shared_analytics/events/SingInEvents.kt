/*
 * Holds the sign-in event key, and invoke returns an empty instance.
 */
package com.trading.kmm.shared_analytics.events

interface SingInEvents {
    companion object {

        operator fun invoke(): SingInEvents = object : SingInEvents {}

        const val signed_in = "signed_in"

    }
}
