package com.trading.core.coroutines

import com.xm.tka.toOptional
import java.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNot

/**
 * Maps each value through [value] and wraps the result in [Optional].
 *
 * Emits an empty [Optional] when the mapped result is absent while the previous
 * folded state was present; all other states are filtered out.
 */
fun <T : Any, R> Flow<T>.ofNullable(value: suspend (T) -> R?): Flow<Optional<Unit>> =
    map { value(it).toOptional() }
        .runningFold(Optional.empty<Unit>()) { last, current ->
            if (!current.isPresent && last.isPresent) Optional.empty() else Unit.toOptional()
        }
        // skips the initial seed of runningFold
        .drop(1)
        .filterNot { it.isPresent }

/**
 * Maps each value through [value], drops repeated results and skips nulls.
 */
fun <T, R : Any> Flow<T>.optional(value: suspend (T) -> R?): Flow<R> =
    map { value(it) }
        .distinctUntilChanged { old, new -> old == new }
        .mapNotNull { it }
