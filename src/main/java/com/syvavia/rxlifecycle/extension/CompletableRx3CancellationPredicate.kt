/*
 * Singleton RxJava 3 predicate that matches only CancellationException; allowInComplete passes it
 * to onErrorComplete.
 */
package com.syvavia.rxlifecycle.extension

import io.reactivex.rxjava3.functions.Predicate

import java.util.concurrent.CancellationException

internal object CompletableRx3CancellationPredicate : Predicate<Throwable> {
    override fun test(e: Throwable): Boolean = e is CancellationException
}
