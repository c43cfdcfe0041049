package com.xm.tka

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Holds the [Disposable] objects per id, so we can cancel the related
 * effect at any point.
 */
internal val disposablesById = ConcurrentHashMap<Any, ConcurrentLinkedDeque<Disposable>>()

/**
 * Global lock for cancellable(...).
 */
private val lock = ReentrantLock()

fun <ACTION : Any> Single<ACTION>.toEffect(): Observable<ACTION> {
  return this.toObservable()
}

fun <ACTION : Any> Observable<ACTION>.cancellable(id: Any, cancelInFlight: Boolean): Observable<ACTION> {
  // defer reruns this setup for each subscriber, so every subscription registers its own
  // disposable under id.
  val effect = Observable.defer<ACTION> {
    lock.withLock {
      // Done under the lock, so earlier effects with this id stop before the new one registers.
      if (cancelInFlight) disposablesById[id]?.forEach { it.dispose() }

      val subject = PublishSubject.create<ACTION>()
      // Values emitted before the effect is subscribed, replayed ahead of the subject
      val values = ArrayList<ACTION>()
      var isCaching = true
      // Upstream is subscribed now; items arriving before downstream subscribes are buffered,
      // since PublishSubject would drop them.
      var disposable = doOnNext { if (isCaching) values.add(it) }
        .subscribe(subject::onNext, subject::onError, subject::onComplete)
      disposablesById.getOrPut(id) { ConcurrentLinkedDeque() }.add(disposable)

      Observable.fromIterable(values)
        .concatWith(subject)
        .doOnError { disposable.dispose() }
        .doFinally {
          disposable.dispose()
          // Drops the finished effect so cancel(id) no longer reaches it.
          disposablesById[id]?.remove(disposable)
        }
        .doOnSubscribe { isCaching = false }
    }
  }
  return effect
}
