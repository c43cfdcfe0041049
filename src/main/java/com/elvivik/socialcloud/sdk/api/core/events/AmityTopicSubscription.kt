package com.elvivik.socialcloud.sdk.api.core.events

import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic

import io.reactivex.rxjava3.core.Completable

/**
 * Subscribes the session to a real-time topic, or ends that subscription. The session's topics
 * are kept by name, each once however often it is subscribed; the real-time connection listens
 * to [subscribedTopics].
 */
class AmityTopicSubscription(private val topic: AmityTopic) {

    fun subscribeTopic(): Completable {
        return Completable.fromAction {
            synchronized(topics) { topics.add(topic.topic) }
        }
    }

    fun unsubscribeTopic(): Completable {
        return Completable.fromAction {
            synchronized(topics) { topics.remove(topic.topic) }
        }
    }

    companion object {
        private val topics = linkedSetOf<String>()

        /** The names of the topics the session is subscribed to, in the order they were added. */
        internal fun subscribedTopics(): List<String> = synchronized(topics) { topics.toList() }
    }
}
