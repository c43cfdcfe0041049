package com.xm.tka

import io.reactivex.rxjava3.core.Observable

/**
 * Fields are mutable so ReduceContextImpl can reuse one instance.
 */
class ReducedHolder<STATE, ACTION>(
  override var state: STATE,
  effect: Observable<ACTION>,
) : Reduced<STATE, ACTION> {

  override var effects = effect
}
