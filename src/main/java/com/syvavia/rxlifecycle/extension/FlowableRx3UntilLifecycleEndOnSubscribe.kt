/*
 * Subscribe callback that passes its Subscription to addSubscription with a null name, so nothing
 * is registered.
 */
package com.syvavia.rxlifecycle.extension

import io.reactivex.rxjava3.functions.Consumer

import org.reactivestreams.Subscription

class FlowableRx3UntilLifecycleEndOnSubscribe : Consumer<Subscription> {
    override fun accept(it: Subscription) {
        addSubscription(it, null)
    }
}
