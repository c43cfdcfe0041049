/*
 * Outcome of validating a value: initial, valid, or invalid with a message. Every case carries the
 * value that was checked, so callers can read it whatever the outcome.
 */
package com.xm.webTrader.models.external.remoteform

sealed class ValidationResult<T>(
    open val value: T
) {

    class Init<T>(value: T) : ValidationResult<T>(value) {

        // Any two Init results are equal, whatever their value.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (Init::class.java != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int = Init::class.java.hashCode()
    }

    data class Valid<T>(override val value: T) : ValidationResult<T>(value) {

        /**
         * toString omits the value, so logging a result shows only its case.
         */
        override fun toString(): String = "Valid"
    }

    /**
     * Keeps the rejected value together with the message to show for it.
     */
    data class Invalid<T>(
        override val value: T,
        val message: String
    ) : ValidationResult<T>(value) {

        override fun toString(): String = "Invalid"
    }
}
