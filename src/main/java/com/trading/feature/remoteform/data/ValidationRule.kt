package com.trading.feature.remoteform.data

import arrow.core.Validated

interface ValidationRule<T> {
    /**
     * Returns Invalid with a message string on failure, otherwise Valid with the value.
     */
    fun validate(value: T): Validated<String, T>
    fun getMessage(): String
}
