package com.elvivik.socialcloud.sdk.core.session.eventbus

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * In-process bus of one kind of event. A state bus ([keepsLatest]) hands its latest event to each
 * new observer and through getCurrentEvent; other buses deliver only events published after the
 * observer subscribed.
 */
abstract class EventBus<Event : Any>(private val keepsLatest: Boolean) {

    private val subject: Subject<Event> =
        if (keepsLatest) BehaviorSubject.create<Event>().toSerialized() else PublishSubject.create<Event>().toSerialized()

    @Volatile
    private var latest: Event? = null

    fun publish(event: Event) {
        latest = event
        subject.onNext(event)
    }

    fun observe(): Flowable<Event> = subject.toFlowable(BackpressureStrategy.BUFFER)

    /** The latest event of a state bus; null before the first one and on other buses. */
    fun getCurrentEvent(): Event? = if (keepsLatest) latest else null
}
