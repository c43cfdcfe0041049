package com.xm.tka

import io.reactivex.rxjava3.core.Observable

interface ReduceContext<STATE, ACTION> {

  fun Observable<ACTION>.mergeEffects(effect: Observable<ACTION>): Observable<ACTION>

  /**
   * Pairs the new state with the effects to run for it.
   */
  fun reduce(state: STATE, effect: Observable<ACTION>): ReducedHolder<STATE, ACTION>

  companion object
}
