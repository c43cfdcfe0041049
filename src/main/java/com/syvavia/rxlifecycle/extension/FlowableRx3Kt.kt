/*
 * Binds an RxJava 3 Flowable to a View's lifecycle and keeps the Subscription of each live
 * subscription in a registry keyed by name. untilLifecycleEnd registers on subscribe and
 * unregisters on cancel or terminate, and a null name skips the registry. Unlike the Completable
 * variant, errors pass through unchanged.
 */
package com.syvavia.rxlifecycle.extension

import android.view.View
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import org.reactivestreams.Subscription
import java.util.concurrent.ConcurrentHashMap

private val subscriptions = ConcurrentHashMap<String, Subscription>()

fun addSubscription(subscription: Subscription, subscriptionName: String?) {
    subscriptionName?.let {
        // The previous Subscription under a name that is already in use is cancelled before it is
        // replaced.
        subscriptions[it]?.cancel()
        subscriptions[it] = subscription
    }
}

fun removeSubscription(subscriptionName: String?) {
    subscriptionName?.let {
        subscriptions.remove(it)?.apply {
            cancel()
        }
    }
}

/**
 * This conditional remove keeps a later subscription under the same name from being cancelled by
 * the teardown of an earlier one.
 */
internal fun removeSubscription(subscriptionName: String?, subscription: Subscription?) {
    if (subscriptionName != null && subscription != null &&
            subscriptions.remove(subscriptionName, subscription)) {
        subscription.cancel()
    }
}

fun <T : Any> Flowable<T>.untilLifecycleEnd(view: View, subscriptionName: String?): Flowable<T> =
        Flowable.defer<T> {
            var subscription: Subscription? = null
            this.compose<T>(RxLifecycleAndroid.bindView(view))
                    .doOnSubscribe(Consumer {
                        subscription = it
                        addSubscription(it, subscriptionName)
                    })
                    .doOnCancel {
                        removeSubscription(subscriptionName, subscription)
                    }
                    .doOnTerminate {
                        removeSubscription(subscriptionName, subscription)
                    }
        }
