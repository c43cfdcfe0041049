/*
 * Adds mapNotNull and mapOption operators that map each item and drop those whose mapped result is
 * absent. RxJava streams can't carry null, so each result is first wrapped in a java Optional, and
 * the optional-mapping operators emit only present values.
 */
package com.trading.core.rx

import arrow.core.Option
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.jdk8.FlowableMapOptional
import io.reactivex.rxjava3.internal.jdk8.ObservableMapOptional
import java.util.Optional

/**
 * Returns the concrete FlowableMapOptional type, not a plain Flowable, so callers see that type; a
 * null from mapper drops the item.
 */
fun <T : Any, R : Any> Flowable<T>.mapNotNull(mapper: (T) -> R?): FlowableMapOptional<T, R> {
    return FlowableMapOptional(this, MapNotNullCallbackFunction(mapper))
}

fun <T : Any, R : Any> Observable<T>.mapNotNull(mapper: (T) -> R?): ObservableMapOptional<T, R> {
    return ObservableMapOptional(this, MapNotNullFunction(mapper))
}

/**
 * Emits the value of each Some the mapper gives and drops each None.
 */
fun <T : Any, R : Any> Observable<T>.mapOption(mapper: (T) -> Option<R>): Observable<R> =
    mapOptional { Optional.ofNullable(mapper(it).getOrNull()) }
