package com.trading.core.rx

import io.reactivex.rxjava3.functions.Function

import java.util.Optional

/**
 *		Converts values to Java Optionals so that downstream can just filter their values (instead of nulls).
 *		This is necessary because RxJava does not allow nulls (and thus we cannot simply use {@code map} and {@code filter} separately).
 */
internal class MapNotNullFunction<T : Any, R : Any>(private val mapper: (T) -> R?) : Function<T, Optional<out R>> {
    /**
     * A null from the mapper becomes an empty Optional, which the caller then drops, so a null
     * never reaches RxJava.
     */
    override fun apply(it: T): Optional<out R> = Optional.ofNullable(mapper.invoke(it))
}
