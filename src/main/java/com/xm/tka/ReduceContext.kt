package com.xm.tka

import io.reactivex.rxjava3.core.Observable

interface ReduceContext<STATE, ACTION : Any> {

  fun Observable<ACTION>.mergeEffects(effect: Observable<ACTION>): Observable<ACTION>

  /**
   * Pairs the new state with the effects to run for it.
   */
  fun reduce(state: STATE, effect: Observable<out ACTION>): ReducedHolder<STATE, ACTION>

  /**
   * `state + effect`: the same as [reduce].
   */
  operator fun STATE.plus(effect: Observable<out ACTION>): Reduced<STATE, ACTION> = reduce(this, effect)

  /**
   * The new state with no effect.
   */
  fun pure(state: STATE): Reduced<STATE, ACTION> = reduce(state, Observable.empty())

  /**
   * The same as [reduce].
   */
  fun pure(state: STATE, effect: Observable<out ACTION>): Reduced<STATE, ACTION> = reduce(state, effect)

  companion object
}
