/*
 * Builds common Rx effects: one action, no action, side-effect work, cancellation by id, and
 * merged effects.
 */
package com.xm.tka

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

object Effects {
  fun <T : Any> just(action: T): Observable<T> = Observable.just(action)

  fun <T : Any> none(): Observable<T> = Observable.empty()

  fun <ACTION : Any> fromWork(work: () -> Unit): Observable<ACTION> {
    // runCatching swallows any failure of work, so the effect completes without emitting and never
    // errors.
    return Maybe.fromAction<ACTION> { runCatching(work) }
      .toObservable()
  }

  fun <T : Any> cancel(id: Any): Observable<T> {
    return fromWork {
      // Runs only on subscription; disposes every subscription registered under this id, and an
      // unknown id does nothing.
      disposablesById[id]?.forEach { it.dispose() }
    }
  }

  fun <T : Any> merge(vararg effects: Observable<T>): Observable<T> {
    return Observable.merge(effects.toList())
  }
}
