/*
 * States of one API call, from not started through in flight to succeeded or failed; the result
 * states keep the parameters that produced them.
 */
package com.trading.core.tka.state

sealed class ApiCallState<SUCCESS> {

    object NotInitiated : ApiCallState<Any?>()

    object InFlight : ApiCallState<Any?>()

    data class Succeeded<SUCCESS>(val value: SUCCESS?) : ApiCallState<SUCCESS>() {
        /**
         * Declared outside the primary constructor, so equals, hashCode and copy ignore it; only
         * the secondary constructor sets it.
         */
        var parameters: Any = Unit
            private set

        constructor(value: SUCCESS?, parameters: Any) : this(value) {
            this.parameters = parameters
        }
    }

    data class Failed(val error: Throwable) : ApiCallState<Any?>() {
        var parameters: Any = Unit
            private set

        constructor(parameters: Any, error: Throwable) : this(error) {
            this.parameters = parameters
        }
    }

    /**
     * Null for every state except Failed.
     */
    val asFailed = this as? Failed
}
