/*
 * Returns the second argument as a ValidationResult when the first is true; otherwise returns
 * ValidationResult.Init(null).
 */
package com.xm.webTrader.models.external.remoteform

import io.reactivex.rxjava3.functions.BiFunction

internal class ValidResultCombiner : BiFunction<Any, Any, ValidationResult<*>> {
    override fun apply(t1: Any, t2: Any): ValidationResult<*> {
        val validation = t2 as ValidationResult<*>
        return if (t1 as Boolean) validation!!
        else ValidationResult.Init(null)
    }
}
