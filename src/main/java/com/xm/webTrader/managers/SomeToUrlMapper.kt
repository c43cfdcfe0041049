/*
 * Unwraps a Some's value as a String; any non-String value, null included, makes the cast throw.
 */
package com.xm.webTrader.managers

import com.xm.webTrader.Some

import io.reactivex.rxjava3.functions.Function

class SomeToUrlMapper : Function<Some<*>, String> {
    override fun apply(t: Some<*>): String {
        return t.value as String
    }
}
