/*
 * An RxJava Consumer that takes a reactive-streams Subscription and registers it through
 * addSubscription, keyed by the uniqueId fixed when this consumer is built.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.addSubscription
import io.reactivex.rxjava3.functions.Consumer
import org.reactivestreams.Subscription

class FeedSubscriptionConsumer<T>(private val uniqueId: String) :
    Consumer<Subscription> {
    override fun accept(subscription: Subscription) {
        addSubscription(subscription, uniqueId)
    }
}
