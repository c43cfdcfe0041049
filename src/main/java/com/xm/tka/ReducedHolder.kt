/*
 * Provides a mutable Reduced whose state and effects are overwritten in place for reuse.
 */
package com.xm.tka

import io.reactivex.rxjava3.core.Observable

class ReducedHolder<STATE, ACTION : Any>(
  override var state: STATE,
  effect: Observable<out ACTION>,
) : Reduced<STATE, ACTION> {

  override var effects = effect
}
