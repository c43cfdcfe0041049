/*
 * Holds a reducer's output: the new state and the effects to run.
 */
package com.xm.tka

import io.reactivex.rxjava3.core.Observable

interface Reduced<out STATE, out ACTION : Any> {

  val state: STATE

  val effects: Observable<out ACTION>
}
