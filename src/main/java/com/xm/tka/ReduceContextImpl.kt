/*
 * Supplies reducers with a context that merges effects concurrently and writes each reduce result
 * into one shared holder.
 */
package com.xm.tka

import io.reactivex.rxjava3.core.Observable

/**
 * Reuses a single [ReducedHolder] for all reduce operations to avoid creating more objects.
 */
class ReduceContextImpl : ReduceContext<Any?, Any> {

  var holder: ReducedHolder<Any?, Any>? = null

  override fun Observable<Any>.mergeEffects(effect: Observable<Any>): Observable<Any> {
    return Observable.merge(this, effect)
  }

  override fun reduce(state: Any?, effect: Observable<out Any>): ReducedHolder<Any?, Any> {
    return reduceInto(state, effect)
  }

  internal fun reduceInto(state: Any?, effect: Observable<out Any>): ReducedHolder<Any?, Any> {
    // Each call overwrites the previous result, so a returned holder stays valid only until the
    // next reduce.
    return holder?.also {
      it.state = state
      it.effects = effect
    } ?: ReducedHolder(state, effect)
      .also { holder = it }
  }
}
