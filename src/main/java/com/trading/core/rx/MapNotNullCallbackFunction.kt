package com.trading.core.rx

import io.reactivex.rxjava3.functions.Function

import java.util.Optional

/**
 *		Converts values to Java Optionals so that downstream can just filter their values (instead of nulls).
 *		This is necessary because RxJava does not allow nulls (and thus we cannot simply use {@code map} and {@code filter} separately).
 */
internal class MapNotNullCallbackFunction<T : Any, R : Any>(private val mapper: (T) -> R?) : Function<T, Optional<out R>> {
    /**
     * Same rule as MapNotNullFunction: a null from the callback becomes an empty Optional, so only
     * present values get through.
     */
    override fun apply(it: T): Optional<out R> = Optional.ofNullable(mapper.invoke(it))
}
