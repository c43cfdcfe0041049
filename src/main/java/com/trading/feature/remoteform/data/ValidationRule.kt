package com.trading.feature.remoteform.data

import arrow.core.Validated

interface ValidationRule<T> {
    /**
     * Returns Invalid with the rule's message on failure, otherwise Valid with the value.
     */
    fun validate(value: T): Validated<FormError, T>
    val message: String
}
