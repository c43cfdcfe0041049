/*
 * Public RxJava 2 subscribe callback whose accept ignores the given Subscription.
 */
package com.syvavia.rxlifecycle.extension

import io.reactivex.functions.Consumer

import org.reactivestreams.Subscription

class FlowableUntilLifecycleEndOnSubscribe : Consumer<Subscription> {
    override fun accept(it: Subscription) {
    }
}
