package com.trading.feature.remoteform.data

import arrow.core.Option
import io.reactivex.rxjava3.functions.Consumer

/**
 * Accepts an Option of any element type.
 */
internal class DateRangeFormItemBindConsumer<T> : Consumer<Option<*>> {
    // Fails on every value it receives.
    override fun accept(it: Option<*>) {
        throw NullPointerException()
    }
}
