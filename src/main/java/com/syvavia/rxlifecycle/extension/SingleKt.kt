/*
 * Adds an RxJava 2 Single extension that replaces a CancellationException with a Single that never
 * signals, and keeps a private concurrent map.
 */
package com.syvavia.rxlifecycle.extension

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

private val cache = ConcurrentHashMap<Any, Any>()

// A cancellation ends the Single without emitting; other errors are passed on.
fun <T : Any> Single<T>.allowEmpty(): Single<T> {
    return this.onErrorResumeNext(Function<Throwable, SingleSource<out T>> {
        when (it) {
            is CancellationException -> {
                // never() emits neither success nor error, so downstream waits until it disposes.
                Single.never<T>()
            }
            else -> {
                Single.error<T>(it)
            }
        }
    })
}
