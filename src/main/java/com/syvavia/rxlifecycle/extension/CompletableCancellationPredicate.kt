/*
 * RxJava 2 error predicate that returns true only for a CancellationException or one of its
 * subclasses.
 */
package com.syvavia.rxlifecycle.extension

import io.reactivex.functions.Predicate

import java.util.concurrent.CancellationException

internal class CompletableCancellationPredicate : Predicate<Throwable> {
    override fun test(e: Throwable): Boolean = e is CancellationException
}
