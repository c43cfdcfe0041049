package com.xm.webapp.views.custom.formelements

import com.xm.webTrader.models.external.remoteform.ValidationResult
import io.reactivex.rxjava3.functions.BiFunction

// Stays in the initial state until a valid result arrives; afterwards always takes the current result.
internal object ValidationCombiner : BiFunction<ValidationResult<*>, ValidationResult<*>, ValidationResult<*>> {
    /**
     * A result is initial only when it equals Init(null). For example, Init then Invalid yields
     * Init, while Init then Valid yields Valid.
     */
    override fun apply(previous: ValidationResult<*>, current: ValidationResult<*>) =
        if (previous != ValidationResult.Init(null) || current is ValidationResult.Valid) current else previous
}
